/*
 * Holds one custom permission name as a string constant for code.
 */
package com.dorvizo.serviceprovider;

public final class Manifest {

  public static final class permission {
    public static final String serviceprovider = "getui.permission.GetuiService.com.dorvizo.serviceprovider";
  }
}
