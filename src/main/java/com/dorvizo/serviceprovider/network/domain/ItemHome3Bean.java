/*
 * A serializable grid cell model holding a label and a selected state.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 统计页选择格的一项：名称和是否选中
 */
public class ItemHome3Bean implements Serializable {
    private String itemName;
    /**
     * A primitive boolean, so a new item starts unselected (false); the getter follows the boolean
     * bean form isIsclick.
     */
    private boolean isclick;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public boolean isIsclick() {
        return isclick;
    }

    public void setIsclick(boolean isclick) {
        this.isclick = isclick;
    }
}
