package app.record;

import com.valtatra.appops.beans.AttendanceList;
import com.valtatra.appops.views.record.WorkRecordMapActivity;

import java.util.function.Function;

/**
 * Stateless, so share INSTANCE. Casts its input, flags it through toInspectionRecord and returns the
 * same object.
 */
public final class RecordCheckMapper implements Function {

    public static final RecordCheckMapper INSTANCE = new RecordCheckMapper();

    public final Object apply(Object object) {
        AttendanceList visit = (AttendanceList)object;
        WorkRecordMapActivity.toInspectionRecord(visit);
        return visit;
    }
}
