/*
 * The request kinds that OKHttpUtil.getRequest switches on to choose URL, method and body.
 */
package net.dorvizo.okhttplib.okhttp;

public enum RequestType {
    GET, POST, PUT, DELETE, DOWNLOAD
}
