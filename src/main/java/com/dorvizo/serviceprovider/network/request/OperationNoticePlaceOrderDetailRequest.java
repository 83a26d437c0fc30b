/*
 * Describes the operationNoticePlaceOrderDetail POST call, which submits a full surgery notice.
 * The notice covers hospital, department and doctor ids, patient details, surgery time, type,
 * level and staff, anaesthesia, advice, service company and a return visit time. getInputMap
 * copies every field into the base map under a key equal to its name. The reply string is not
 * read, and a new, empty UserLoginResponse is returned instead.
 */
package com.dorvizo.serviceprovider.network.request;

import com.dorvizo.serviceprovider.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class OperationNoticePlaceOrderDetailRequest extends JavaCommonRequest {
    /**
     * Every field is a string, including age, times and ids, so the caller does all number and
     * date formatting.
     */
    public String uid;
    public String sessionid;
    public String order_id;
    public String hospital_id;
    public String department_id;
    public String doctor_id;
    public String patient_id;
    public String patient_name;
    public String patient_age;
    public String patient_sex;
    public String patient_id_num;
    public String patient_bed_num;
    public String patient_telephone;
    public String operation_time;
    public String operation_type;
    public String hospitalized_type;
    public String operation_name;
    public String incision;
    public String diagnosis;
    public String operation_level;
    /**
     * operator and assistant1 to assistant4 hold the surgery staff. Each is sent under its own
     * key, so unused assistant slots go out as null values.
     */
    public String operator;
    public String assistant1;
    public String assistant2;
    public String assistant3;
    public String assistant4;
    public String anaesthesia;
    public String remark;
    public String doctors_advice;
    public String service_company_id;
    public String return_visit_time;

    public OperationNoticePlaceOrderDetailRequest() {
        setMethodName("operationNoticePlaceOrderDetail");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> baseParamsMap) {

        // Each put mirrors one field, so a new field left without a matching put is missing from
        // the request. Putting a key already present in the base map replaces the base value.
        baseParamsMap.put("uid", uid);
        baseParamsMap.put("sessionid", sessionid);
        baseParamsMap.put("order_id", order_id);
        baseParamsMap.put("hospital_id", hospital_id);
        baseParamsMap.put("department_id", department_id);
        baseParamsMap.put("doctor_id", doctor_id);
        baseParamsMap.put("patient_id", patient_id);
        baseParamsMap.put("patient_name", patient_name);
        baseParamsMap.put("patient_age", patient_age);
        baseParamsMap.put("patient_sex", patient_sex);
        baseParamsMap.put("patient_id_num", patient_id_num);
        baseParamsMap.put("patient_bed_num", patient_bed_num);
        baseParamsMap.put("patient_telephone", patient_telephone);
        baseParamsMap.put("operation_time", operation_time);
        baseParamsMap.put("operation_type", operation_type);
        baseParamsMap.put("hospitalized_type", hospitalized_type);
        baseParamsMap.put("operation_name", operation_name);
        baseParamsMap.put("incision", incision);
        baseParamsMap.put("diagnosis", diagnosis);
        baseParamsMap.put("operation_level", operation_level);
        baseParamsMap.put("operator", operator);
        baseParamsMap.put("assistant1", assistant1);
        baseParamsMap.put("assistant2", assistant2);
        baseParamsMap.put("assistant3", assistant3);
        baseParamsMap.put("assistant4", assistant4);
        baseParamsMap.put("anaesthesia", anaesthesia);
        baseParamsMap.put("remark", remark);
        baseParamsMap.put("doctors_advice", doctors_advice);
        baseParamsMap.put("service_company_id", service_company_id);
        baseParamsMap.put("return_visit_time", return_visit_time);

        return baseParamsMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseString) {
        // Returns a fresh UserLoginResponse without parsing responseString, so any content in the
        // server's reply is dropped at this layer.
        return new UserLoginResponse();
    }
}
