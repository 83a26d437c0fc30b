/*
 * Pairs an id with an actual_number, both kept as unparsed text behind plain accessors; toString
 * prints each in single quotes and shows 'null' for one that is unset.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

public class OneRecycleproductinfoBean implements Serializable{

	private String id;
	private String actual_number;
	
	@Override
	public String toString() {
		return "OneRecycleproductinfoBean{id='" + id + "', actual_number='"
				+ actual_number + "'}";
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getActual_number() {
		return actual_number;
	}
	public void setActual_number(String actual_number) {
		this.actual_number = actual_number;
	}
	
	
}
