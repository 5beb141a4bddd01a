/*
 * Holds two lists of AttendanceList entries, one for inspections and one for attendance, behind
 * getters only. Both lists are null until something outside this class fills them.
 */
package com.valtatra.appops.beans;

import java.util.List;

public class MaintainerDataBean {
        private List<AttendanceList> inspectionList;
        private List<AttendanceList> attendanceList;

        public List<AttendanceList> getInspectionList() {
                return inspectionList;
        }

        public List<AttendanceList> getAttendanceList() {
                return attendanceList;
        }
}
