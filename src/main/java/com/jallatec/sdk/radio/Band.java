/*
 * Radio band enum with numeric ids; bandFromId scans the values for a matching id and returns FM
 * otherwise, so 7 gives FM.
 */
package com.jallatec.sdk.radio;

public enum Band {
    FM(0),  //调频
    AM(1);  //调幅

    private int id;

    Band(int id) {
        this.id = id;
    }

    public static Band bandFromId(int id) {
        for (Band band : Band.values()) {
            if (band.getId() == id) {
                return band;
            }
        }
        return FM;
    }

    public int getId() {
        return this.id;
    }

}
