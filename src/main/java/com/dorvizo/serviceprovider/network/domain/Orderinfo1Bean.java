/*
 * Holds the selections for one order item as seven text fields: service company, brand, product
 * line, tool package and consumables package ids, a free-text requirement, and a quantity. Plain
 * accessors read and write them, and toString lists all seven. No field is checked or converted.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

public class Orderinfo1Bean implements Serializable{
	
	private String service_company_id;//			服务公司id
	private String brand_id;//               	品牌id
	private String product_line_id;//        			产品线id
	private String tool_package_id;//        			工具包id
	private String consumables_package_id;// 	耗材包id
	private String special_needs;//       			特殊要求
	/**
	 * setNum stores any text, including "0", "-1" or null. The positive-quantity requirement has
	 * to be enforced before calling it, e.g. by parsing the value and checking that it is greater
	 * than 0.
	 */
	private String num;//                          数量（要使数量大于0）
	
	@Override
	public String toString() {
		// Values print in single quotes in declaration order, and an unset field shows as 'null'.
		return "Orderinfo1Bean{service_company_id='" + service_company_id
				+ "', brand_id='" + brand_id + "', product_line_id='"
				+ product_line_id + "', tool_package_id='" + tool_package_id
				+ "', consumables_package_id='" + consumables_package_id
				+ "', special_needs='" + special_needs + "', num='" + num + "'}";
	}
	public String getService_company_id() {
		return service_company_id;
	}
	public void setService_company_id(String service_company_id) {
		this.service_company_id = service_company_id;
	}
	public String getBrand_id() {
		return brand_id;
	}
	public void setBrand_id(String brand_id) {
		this.brand_id = brand_id;
	}
	public String getProduct_line_id() {
		return product_line_id;
	}
	public void setProduct_line_id(String product_line_id) {
		this.product_line_id = product_line_id;
	}
	public String getTool_package_id() {
		return tool_package_id;
	}
	public void setTool_package_id(String tool_package_id) {
		this.tool_package_id = tool_package_id;
	}
	public String getConsumables_package_id() {
		return consumables_package_id;
	}
	public void setConsumables_package_id(String consumables_package_id) {
		this.consumables_package_id = consumables_package_id;
	}
	public String getSpecial_needs() {
		return special_needs;
	}
	public void setSpecial_needs(String special_needs) {
		this.special_needs = special_needs;
	}
	public String getNum() {
		return num;
	}
	public void setNum(String num) {
		this.num = num;
	}
	
	
	
	

}
