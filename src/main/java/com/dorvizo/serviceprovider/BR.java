package com.dorvizo.serviceprovider;

/**
 * A data binding compiler outputs this file with the IDs of variables used in layout XMLs whose
 * value needs to be assigned to the generated binding class.
 */
public class BR {
  /**
   * Reserved id meaning every bindable property changed at once.
   */
  public static final int _all = 0;

  /**
   * Id for the layout variable named model; must match the InnerBrLookup entry for 1.
   */
  public static final int model = 1;
}
