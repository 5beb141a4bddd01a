/*
 * Fetches one attendance record by id and publishes it through attendanceDetail; a failed request
 * leaves the value as it was and shows the error message as a toast.
 */
package app.attendance.viewmodel;

import com.base.common.net.NullAbleObserver;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.AttendanceDetail;
import com.valtatra.appops.http.HttpMethods;

import androidx.lifecycle.MutableLiveData;

import app.util.ToastUtils;
import app.viewmodel.BaseViewModel;

public class AttendanceViewModel extends BaseViewModel {

    public MutableLiveData<AttendanceDetail> attendanceDetail = new MutableLiveData<>();

    public void loadAttendanceDetail(String id) {
        // Each call starts a new request registered with addDisposable; nothing cancels an earlier
        // one, so with overlapping calls the last response to arrive sets the value.
        addDisposable(HttpMethods.getInstance()
                .queryAttendanceDetail(id)
                .subscribeWith(new NullAbleObserver<AttendanceDetail>() {
                    @Override
                    public void onSuccess(AttendanceDetail detail) {
                        attendanceDetail.setValue(detail);
                    }

                    @Override
                    public void onFail(ErrorMsgBean e) {
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }
}
