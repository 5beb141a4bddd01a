/*
 * Checks that numeric resource ids held in code still resolve to resources of the expected names.
 * Each id is passed to getResourceEntryName, which throws Resources.NotFoundException for an id no
 * longer in use.
 */
package app.resources;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.ResourceIds;
import app.picker.res.PickerViewDimenRes;

/** The numeric resource ids that the code holds reach the resources of those names. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void heldIdsNameTheirResources() {
        Context context = RuntimeEnvironment.getApplication();
        // A stale id fails here either by throwing or by naming a different entry.
        assertEquals("textDataEmpty", context.getResources().getResourceEntryName(StringResources.textDataEmpty));
        assertEquals("app_name", context.getResources().getResourceEntryName(StringResources.app_name));
        assertEquals("NET_TYPE_ERROR", context.getResources().getResourceEntryName(IntResources.NET_TYPE_ERROR));
        assertEquals("mtrl_btn_anim_duration_ms",
                context.getResources().getResourceEntryName(IntResources.mtrl_btn_anim_duration_ms));
        assertEquals("ic_back", context.getResources().getResourceEntryName(ResourceIds.ic_back));
        assertEquals("pickerview_topbar_height",
                context.getResources().getResourceEntryName(PickerViewDimenRes.pickerview_topbar_height));
    }
}
