/*
 * One meeting pattern: days as a letter string and start and end times as text. getTimeLabel joins
 * the times with a dash, so 09:00 and 09:50 give "09:00-09:50"; getDaysLabel returns days
 * unchanged.
 */
package com.belledor.iuob2.models;

public class TimeSlot {
    private String days;
    private String startTime;
    private String endTime;

    public String getDays() {
        return days;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDaysLabel() {
        return days;
    }

    public String getTimeLabel() {
        return startTime + "-" + endTime;
    }
}
