package app.record;

import com.valtatra.appops.beans.AttendanceList;
import com.valtatra.appops.views.record.WorkRecordMapActivity;

import java.util.function.Function;

/**
 * Stateless, so share INSTANCE. Casts its input, flags it through toAttendanceRecord and returns the
 * same object.
 */
public final class RecordLocateMapper implements Function {

    public static final RecordLocateMapper INSTANCE = new RecordLocateMapper();

    public final Object apply(Object object) {
        AttendanceList patch = (AttendanceList)object;
        WorkRecordMapActivity.toAttendanceRecord(patch);
        return patch;
    }
}
