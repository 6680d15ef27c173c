/*
 * Exam date and time as text; toString joins them with one space, printing "null" for a missing
 * part.
 */
package com.belledor.iuob2.models;

public class ExamSchedule {
    private String date;
    private String time;

    @Override
    public String toString() {
        return date + " " + time;
    }
}
