/*
 * Describes one order row as text fields for order identity, statuses, operation details, patient,
 * hospital and staff. It also holds two lists: order_goods of ServicecompanyBean and button of
 * ButtonBean. Getters and setters pass values straight through with no parsing, copying or checks,
 * so statuses and codes stay strings for callers to compare. toString joins every field into one
 * line. A full Java serialization write also needs both lists and their element types to be
 * serializable.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderListNewBean implements Serializable{
	
	/**
	 * Every text field starts null and stays null until its setter runs; toString then prints
	 * 'null' inside quotes rather than failing.
	 */
	private String id;
	private String ordersn;
	private String type;
	/**
	 * order_status, status, status_name, return_status and disinfect_status are separate fields,
	 * each set and read on its own. Nothing here keeps them consistent with one another.
	 */
	private String order_status;
	private String status;
	private String operation_name;
	private String operation_time;
	private String patient_id_num;
	private String patient_bed_num;
	private String patient_telephone;
	private String patient_id;
	private String patient_name;
	private String status_name;
	private String return_status;
	private String  disinfect_status;
	private String receipt;
	private String hospital_name;
	private String department_name;
	private String doctor_name;
	private String position;
	private String logistics;

	/**
	 * Compare this as text, for example "1".equals(getDaixiadaninfo()), since the value is a
	 * String and == would compare references.
	 */
	private String daixiadaninfo;   //待下达单    0:无需操作   1:需要操作
	public String getDaixiadaninfo() {
		return daixiadaninfo;
	}
	public void setDaixiadaninfo(String daixiadaninfo) {
		this.daixiadaninfo = daixiadaninfo;
	}

	public String getLogistics() {
		return logistics;
	}

	public void setLogistics(String logistics) {
		this.logistics = logistics;
	}

	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getHospital_name() {
		return hospital_name;
	}
	public void setHospital_name(String hospital_name) {
		this.hospital_name = hospital_name;
	}
	public String getDepartment_name() {
		return department_name;
	}
	public void setDepartment_name(String department_name) {
		this.department_name = department_name;
	}
	public String getDoctor_name() {
		return doctor_name;
	}
	public void setDoctor_name(String doctor_name) {
		this.doctor_name = doctor_name;
	}
	public String getPosition() {
		return position;
	}
	public void setPosition(String position) {
		this.position = position;
	}
	/**
	 * Returns the stored ArrayList itself, not a copy, so changes made through the result show up
	 * in this bean and in toString.
	 */
	public ArrayList<ButtonBean> getButton() {
		return button;
	}
	/**
	 * The declared type is ArrayList, so a caller holding only a List must wrap or cast it before
	 * passing it in.
	 */
	public void setButton(ArrayList<ButtonBean> button) {
		this.button = button;
	}
	public String getReceipt() {
		return receipt;
	}
	public void setReceipt(String receipt) {
		this.receipt = receipt;
	}
	public String getReturn_status() {
		return return_status;
	}
	public void setReturn_status(String return_status) {
		this.return_status = return_status;
	}
	public String getDisinfect_status() {
		return disinfect_status;
	}
	public void setDisinfect_status(String disinfect_status) {
		this.disinfect_status = disinfect_status;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getOrdersn() {
		return ordersn;
	}
	public void setOrdersn(String ordersn) {
		this.ordersn = ordersn;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getOrder_status() {
		return order_status;
	}
	public void setOrder_status(String order_status) {
		this.order_status = order_status;
	}
	public String getOperation_name() {
		return operation_name;
	}
	public void setOperation_name(String operation_name) {
		this.operation_name = operation_name;
	}
	public String getOperation_time() {
		return operation_time;
	}
	public void setOperation_time(String operation_time) {
		this.operation_time = operation_time;
	}
	public String getPatient_id_num() {
		return patient_id_num;
	}
	public void setPatient_id_num(String patient_id_num) {
		this.patient_id_num = patient_id_num;
	}
	public String getPatient_bed_num() {
		return patient_bed_num;
	}
	public void setPatient_bed_num(String patient_bed_num) {
		this.patient_bed_num = patient_bed_num;
	}
	public String getPatient_telephone() {
		return patient_telephone;
	}
	public void setPatient_telephone(String patient_telephone) {
		this.patient_telephone = patient_telephone;
	}
	public String getPatient_id() {
		return patient_id;
	}
	public void setPatient_id(String patient_id) {
		this.patient_id = patient_id;
	}
	public String getPatient_name() {
		return patient_name;
	}
	public void setPatient_name(String patient_name) {
		this.patient_name = patient_name;
	}
	public String getStatus_name() {
		return status_name;
	}
	public void setStatus_name(String status_name) {
		this.status_name = status_name;
	}
	/**
	 * The elements are ServicecompanyBean, and this list is shared with the caller in the same way
	 * as button.
	 */
	public ArrayList<ServicecompanyBean> getOrder_goods() {
		return order_goods;
	}
	public void setOrder_goods(ArrayList<ServicecompanyBean> order_goods) {
		this.order_goods = order_goods;
	}

	/**
	 * Both list fields are declared after the accessors that use them, which Java allows. They
	 * stay null until they are set.
	 */
	private ArrayList<ServicecompanyBean> order_goods;
	private ArrayList<ButtonBean> button;



	@Override
	public String toString() {
		// The field order differs from declaration order: daixiadaninfo appears after
		// patient_bed_num and logistics comes last. The two lists print through ArrayList.toString
		// as [...] without quotes, and an empty list prints as [].
		return "OrderListNewBean{" +
				"id='" + id + '\'' +
				", ordersn='" + ordersn + '\'' +
				", type='" + type + '\'' +
				", order_status='" + order_status + '\'' +
				", status='" + status + '\'' +
				", operation_name='" + operation_name + '\'' +
				", operation_time='" + operation_time + '\'' +
				", patient_id_num='" + patient_id_num + '\'' +
				", patient_bed_num='" + patient_bed_num + '\'' +
				", daixiadaninfo='" + daixiadaninfo + '\'' +
				", patient_telephone='" + patient_telephone + '\'' +
				", patient_id='" + patient_id + '\'' +
				", patient_name='" + patient_name + '\'' +
				", status_name='" + status_name + '\'' +
				", return_status='" + return_status + '\'' +
				", disinfect_status='" + disinfect_status + '\'' +
				", receipt='" + receipt + '\'' +
				", hospital_name='" + hospital_name + '\'' +
				", department_name='" + department_name + '\'' +
				", doctor_name='" + doctor_name + '\'' +
				", position='" + position + '\'' +
				", order_goods=" + order_goods +
				", button=" + button +
				", logistics='" + logistics + '\'' +
				'}';
	}
}
