/*
 * Mutable value object holding one nullable Integer, with accessors, equality and toString over
 * that field.
 */
package com.quatatec.ajhfacade.vo;

import lombok.Data;

@Data
public class automatic {

    public Integer getMaster_number() {
        return master_number;
    }

    public void setMaster_number(Integer master_number) {
        this.master_number = master_number;
    }

    private Integer master_number;

}
