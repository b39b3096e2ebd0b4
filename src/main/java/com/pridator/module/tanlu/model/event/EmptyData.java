/*
 * Has no fields or logic, so an instance carries meaning only through its type.
 */
package com.pridator.module.tanlu.model.event;

/**
 * 当前没数据
 */
public class EmptyData {

    public EmptyData() {
    }

}
