/*
 * Robolectric tests for the data binding. The first runs the app from its launcher to the login
 * screen and checks which binding class its layout got. The second inflates a contact row, binds a
 * bean and checks that the row's title tracks later bean changes.
 */
package app.databinding2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.beans.BdContactBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Screens' bindings come from the project's mapper and follow their beans. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void theLoginScreenIsBoundFromItsLayout() {
        AppRun.server();
        AppRun.launch();
        // The login screen is taken as the activity the launcher asked for; follow returns null if
        // none was asked for.
        Activity login = AppRun.follow();
        ViewGroup content = login.findViewById(android.R.id.content);
        // The content's first child is the inflated layout root, where DataBindingUtil finds its
        // binding.
        assertTrue(DataBindingUtil.getBinding(content.getChildAt(0)) instanceof LoginBinding2);
        assertTrue(AppRun.texts(content).contains(login.getString(R.string.login_privacy_policy)));
    }

    @Test
    public void aBoundRowFollowsItsBean() {
        Activity activity = AppRun.start(new android.content.Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), com.valtatra.appops.views.login.LoginActivity.class));
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Attached to the activity's content so it has a parent and a lifecycle when bound.
        BdContactItemBinding row = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_select_bd,
                content, true);
        BdContactBean bean = new BdContactBean();
        bean.setName("Ann");
        bean.setPhone("13800000009");
        row.setVariable(80, bean);
        AppRun.idle();
        // The title joins name and phone as "name(phone)".
        assertEquals("Ann(13800000009)", row.tvTrajectoryTitle.getText().toString());
        // The second check passes only if the setter notifies the binding, since the bean is not
        // bound again.
        bean.setName("Bea");
        AppRun.idle();
        assertEquals("Bea(13800000009)", row.tvTrajectoryTitle.getText().toString());
    }
}
