/*
 * Loads the maintenance record for an operations number and submits the persons liable for a
 * maintenance entry, publishing each outcome to a public LiveData that the method also returns.
 * The loaded record never receives null: a null body or a failure yields a new empty
 * OpsAndMaintenaceBean, with a toast on failure. Submission results are strings: empty and null
 * success bodies are both emitted as "", and a code-1000 failure also emits "".
 */
package app.ops.liable;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.net.NullAbleObserver;
import com.base.library.net.exception.ErrorMsgBean;
import com.valtatra.appops.beans.OpsAndMaintenaceBean;
import com.valtatra.appops.beans.SelectedPersonLiableBean;
import com.valtatra.appops.http.HttpMethods;

import app.util.ToastUtils;
import app.viewmodel.BaseViewModel;

public class OpsPersonLiableViewModel extends BaseViewModel{
    public MutableLiveData<OpsAndMaintenaceBean> opsMaintenance = new MutableLiveData<>();
    public MutableLiveData<String> personLiableResult=new MutableLiveData<>();

    public LiveData<OpsAndMaintenaceBean> loadOpsAndMaintenance(String opsNo){
       addDisposable(
               HttpMethods.getInstance()
                       .getOpsAndMaintenaceList(opsNo)
                       .subscribeWith(new NullAbleObserver<OpsAndMaintenaceBean>() {

                           @Override
                           public void onSuccess(OpsAndMaintenaceBean bean) {
                               if (bean!=null){
                                   opsMaintenance.setValue(bean);
                               }else opsMaintenance.setValue(new OpsAndMaintenaceBean());
                           }

                           @Override
                           public void onFail(ErrorMsgBean bean) {
                               // Observers get an empty bean here, so without the toast they
                               // cannot tell a failed load from an empty record.
                               opsMaintenance.setValue(new OpsAndMaintenaceBean());
                               ToastUtils.showToast(bean.getMsg());
                           }
                       })
       );
       return opsMaintenance;

    }


    /**
     * The array is passed to addPersonLiable as given. A failure with any code other than 1000
     * emits nothing, so observers of personLiableResult see no value for it, only the toast.
     */
    public LiveData<String> addPersonLiable2(String maintenanceNo, SelectedPersonLiableBean[] personLiableBeans){
    addDisposable(
            HttpMethods.getInstance()
                    .addPersonLiable(maintenanceNo,personLiableBeans)
                    .subscribeWith(new NullAbleObserver<String>() {
                        @Override
                        public void onSuccess(String s) {
                            if (TextUtils.isEmpty(s)){
                                personLiableResult.setValue("");
                            }else personLiableResult.setValue(s);


                        }

                        @Override
                        public void onFail(ErrorMsgBean bean) {
                            if (bean.getCode()==1000){
                                personLiableResult.setValue("");
                            }
                            ToastUtils.showToast(bean.getMsg());
                        }
                    })
    );
    return personLiableResult;
    }

}
