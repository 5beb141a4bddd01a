/*
 * Binds a user-detail screen. Its text views show the id, registration time, phone, city, agent
 * name, group, scooter SN and bind time, two battery serials and the package finish time; an
 * included title bar and two view stubs complete it. setUserDetail registers a listener on the
 * bean, and executeBindings registers listeners on the bean's nested scooter and package; each
 * property change then sets a dirty bit through onFieldChange. executeBindings takes a snapshot of
 * the bits and rereads only the properties whose masks are hit. It turns empty strings into dashes
 * or visibility swaps, formats timestamps and writes only the views whose mask matches.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import app.ui.base.TopBarBinding;
import app.user.UserDetailViewModel;
import app.util.TimeUtils;
import com.valtatra.appops.beans.UserDetailBean;
import com.valtatra.appops.views.user.UserDetailActivity;
import com.immotor.appops.R;

public class UserDetailBinding extends UserDetailBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 49 is the size of the bindings array. The title layout is included under the root (slot
        // 0) and lands in slot 15 as a TopBarBinding, which the constructor passes on as the title
        // bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(0, new String[]{"base_title_mvvm_layout"}, new int[]{15}, new int[]{R.layout.base_title_mvvm_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 16 to 48 are found by id. Slots 1 to 14 have no id entry; mapBindings locates them
        // through their binding tags, which is why the constructor clears those tags.
        sViewsWithIds.put(R.id.lineV1, 16);
        sViewsWithIds.put(R.id.swipRefresh, 17);
        sViewsWithIds.put(R.id.imgIv, 18);
        sViewsWithIds.put(R.id.idTitleTv, 19);
        sViewsWithIds.put(R.id.lineV2, 20);
        sViewsWithIds.put(R.id.registrationTimeTitle, 21);
        sViewsWithIds.put(R.id.lineV3, 22);
        sViewsWithIds.put(R.id.phoneNumberTitle, 23);
        sViewsWithIds.put(R.id.lineV4, 24);
        sViewsWithIds.put(R.id.cityTitle, 25);
        sViewsWithIds.put(R.id.lineV5, 26);
        sViewsWithIds.put(R.id.agentTitle, 27);
        sViewsWithIds.put(R.id.lineV6, 28);
        sViewsWithIds.put(R.id.groupTitle, 29);
        sViewsWithIds.put(R.id.lineV12, 30);
        sViewsWithIds.put(R.id.qualaVanSnTitle, 31);
        sViewsWithIds.put(R.id.lineV7, 32);
        sViewsWithIds.put(R.id.qualaVanBindTimeTitle, 33);
        sViewsWithIds.put(R.id.lineV8, 34);
        sViewsWithIds.put(R.id.qualaVanBindRecordTitle, 35);
        sViewsWithIds.put(R.id.qualaVanBindRecord, 36);
        sViewsWithIds.put(R.id.lineV9, 37);
        sViewsWithIds.put(R.id.battery1snTitle, 38);
        sViewsWithIds.put(R.id.lineV10, 39);
        sViewsWithIds.put(R.id.battery2snTitle, 40);
        sViewsWithIds.put(R.id.lineV11, 41);
        sViewsWithIds.put(R.id.packageExpirationTimeTitle, 42);
        sViewsWithIds.put(R.id.lineV13, 43);
        sViewsWithIds.put(R.id.swapRecordTitle, 44);
        sViewsWithIds.put(R.id.swapRecord, 45);
        sViewsWithIds.put(R.id.lineV14, 46);
        sViewsWithIds.put(R.id.netErrorViewSub, 47);
        sViewsWithIds.put(R.id.dataErrorViewSub, 48);
    }
    /**
     * This is the root ConstraintLayout from slot 0. The base constructor receives no argument for
     * it, so it is cast and kept here.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    public UserDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local field slots, 0 to 3, matching the cases in
        // onFieldChange. The ViewStubs in slots 47 and 48 are wrapped in ViewStubProxy so that
        // their layouts can be inflated later.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , new ViewStubProxy((android.view.ViewStub) bindings[48])
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (TopBarBinding) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[37]
            , new ViewStubProxy((android.view.ViewStub) bindings[47])
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
        );
        // This clears the binding tags that mapBindings used to find the tag-located views, one
        // per slot from 1 to 14.
        this.nameText.setTag(null);
        this.battery1sn.setTag(null);
        this.battery1snGroup.setTag(null);
        this.battery2sn.setTag(null);
        this.battery2snGroup.setTag(null);
        this.qualaVanBindRecordText.setTag(null);
        this.qualaVanSn.setTag(null);
        this.tvBatterySize.setTag(null);
        this.cityText.setTag(null);
        // Each stub is linked to this binding so that a layout inflated from it later gets its
        // binding through this one.
        this.stubProxy.setContainingBinding(this);
        this.groupText.setTag(null);
        this.idText.setTag(null);
        // The included title bar becomes a child binding, so it is rebound together with this
        // binding.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarStub.setContainingBinding(this);
        this.packageTimeText.setTag(null);
        this.phoneText.setTag(null);
        this.registrationTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 belongs to every mask tested in executeBindings, so this single bit
                // refreshes every view. The title bar keeps its own flags, so it is invalidated
                // separately.
                mDirtyFlags = 0x8000L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar's own pending work also counts, because its flags are kept apart from this
        // binding's flags.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable ids are matched exactly: 80 is the bean, 358 the activity and 359 the click
            // handler. Anything else returns false.
            if (80 == variableId) {
                setUserDetail((UserDetailBean) variable);
            }
            else if (358 == variableId) {
                setActivity((UserDetailActivity) variable);
            }
            else if (359 == variableId) {
                setClickHandler((UserDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setUserDetail(UserDetailBean userDetail) {
        // This moves the change listener from the previous bean to the new one at slot 2, so later
        // property changes reach onFieldChange as localFieldId 2. A null bean removes the
        // listener.
        updateRegistration(2, userDetail);
        this.mUserDetail = userDetail;
        synchronized(this) {
            // 0x4 belongs to every executeBindings mask, so a new bean refreshes every view group,
            // including rereading the nested scooter and package.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding learn that variable 80 changed, and the rebind is scheduled
        // next.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(UserDetailViewModel clickHandler) {
    }

    public void setActivity(UserDetailActivity activity) {
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same lifecycle owner, so its observers follow the same
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 2 is the bean, 0 its
        // scooter, 3 its valid package and 1 the title layout. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeUserDetailScooter((UserDetailBean.Scooter) object, fieldId);
            case 1 :
                return onChangeTitleLayout((TopBarBinding) object, fieldId);
            case 2 :
                return onChangeUserDetail((UserDetailBean) object, fieldId);
            case 3 :
                return onChangeUserDetailValidPackage((UserDetailBean.ValidPackage) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUserDetail(UserDetailBean UserDetail, int fieldId) {
        // Each field id sets the one bit that the matching view's mask tests. For example, 142
        // sets 0x100, which only the 0x8104 mask holds, so only the id text is rebuilt; 71 sets
        // 0x200, which reaches only the registration time text through 0x8204.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 230) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 276) {
            // 276 sets the scooter bit 0x1, so the next pass rereads the scooter and moves its
            // listener to the object the bean now holds. 355 does the same for the package through
            // 0x8.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 355) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserDetailScooter(UserDetailBean.Scooter UserDetailScooter, int fieldId) {
        // 293 sets 0x40, which both 0x80c5 and 0x8045 hold, so the SN text, its visibility and the
        // bind record are all refreshed. 40 sets 0x80, which only 0x80c5 holds, so only the bind
        // record text changes.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 293) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserDetailValidPackage(UserDetailBean.ValidPackage UserDetailValidPackage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleLayout(TopBarBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // A whole-object change on the title layout only marks bit 0x2 here.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing under the lock means a change that arrives during the
        // pass sets fresh bits and schedules another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserDetailBean userDetail = mUserDetail;
        UserDetailBean.Scooter userDetailScooter;
        String userDetailScooterSn;
        boolean userDetailScooterSnIsEmpty;
        String userDetailCityName;
        boolean userDetailCityNameIsEmpty;
        String userDetailPhone;
        boolean userDetailPhoneIsEmpty;
        String userDetailGroupName;
        boolean userDetailGroupNameIsEmpty;
        String userDetailId;
        boolean userDetailIdIsEmpty;
        String userDetailAgentName;
        boolean userDetailAgentNameIsEmpty;
        String userDetailBattery1sn;
        String userDetailBattery2sn;
        String userDetailCreateTimeText;
        String userDetailValidPackageFinishTimeText;
        int qualaVanSnTextVisibility;
        int qualaVanSnVVisibility;
        int battery1TextVisibility;
        int battery1snGroupVisibility;
        int battery2TextVisibility;
        int battery2snGroupVisibility;

        // Every view write below is gated by a mask that lies inside 0xffcd. When none of these
        // bits is set, the defaults from the else branch are never written.
        if ((dirtyFlags & 0xffcdL) != 0) {
            if ((dirtyFlags & 0x80c5L) != 0) {
                userDetailScooter = (userDetail != null) ? userDetail.getScooter() : null;
                // Slot 0 is registered again each time the scooter is reread, so the listener
                // follows the current scooter object. A null bean gives a null scooter and a null
                // SN, which TextUtils.isEmpty treats as empty.
                updateRegistration(0, userDetailScooter);
                userDetailScooterSn = (userDetailScooter != null) ? userDetailScooter.getSn() : null;
                userDetailScooterSnIsEmpty = TextUtils.isEmpty(userDetailScooterSn);
                if ((dirtyFlags & 0x8045L) != 0) {
                    if (userDetailScooterSnIsEmpty) {
                        dirtyFlags |= 0x80000L | 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L | 0x1000000L;
                    }
                }
                // Bits above 0x8000 exist only in this local copy and record which branch each
                // derived value took. 0x100000000 (non-empty SN) is read later to decide whether
                // the bind time gets formatted.
                if ((dirtyFlags & 0x80c5L) != 0) {
                    if (userDetailScooterSnIsEmpty) {
                        dirtyFlags |= 0x200000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x8045L) != 0) {
                    // An empty SN makes the text INVISIBLE, which keeps its place, and shows
                    // tvBatterySize instead. Otherwise the text shows and tvBatterySize is
                    // GONE.
                    qualaVanSnTextVisibility = userDetailScooterSnIsEmpty ? View.INVISIBLE : View.VISIBLE;
                    qualaVanSnVVisibility = userDetailScooterSnIsEmpty ? View.VISIBLE : View.GONE;
                }
                else {
                    // Default 0 is View.VISIBLE, but the visibility writes use the same 0x8045
                    // mask as this branch, so these defaults never reach a view.
                    qualaVanSnTextVisibility = 0;
                    qualaVanSnVVisibility = 0;
                }
            }
            else {
                userDetailScooter = null;
                userDetailScooterSn = null;
                userDetailScooterSnIsEmpty = false;
                qualaVanSnTextVisibility = 0;
                qualaVanSnVVisibility = 0;
            }

            if ((dirtyFlags & 0x8804L) != 0) {
                userDetailCityName = (userDetail != null) ? userDetail.getCityName() : null;
                userDetailCityNameIsEmpty = TextUtils.isEmpty(userDetailCityName);
                if ((dirtyFlags & 0x8804L) != 0) {
                    // The city is reread only for 0x800 (field 54), a new bean or invalidateAll.
                    // Example: an empty string sets isEmpty, which later shows a dash.
                    dirtyFlags |= userDetailCityNameIsEmpty ? 0x200000L : 0x100000L;
                }
            }
            else {
                userDetailCityName = null;
                userDetailCityNameIsEmpty = false;
            }

            if ((dirtyFlags & 0x8404L) != 0) {
                userDetailPhone = (userDetail != null) ? userDetail.getPhone() : null;
                userDetailPhoneIsEmpty = TextUtils.isEmpty(userDetailPhone);
                if ((dirtyFlags & 0x8404L) != 0) {
                    dirtyFlags |= userDetailPhoneIsEmpty ? 0x80000000L : 0x40000000L;
                }
            }
            else {
                userDetailPhone = null;
                userDetailPhoneIsEmpty = false;
            }

            if ((dirtyFlags & 0xc00cL) != 0) {
                UserDetailBean.ValidPackage userDetailValidPackage = (userDetail != null) ? userDetail.getValidPackage() : null;
                // The valid package is registered at slot 3 each time it is reread. A null package
                // passes 0L to formatTime instead of skipping the text.
                updateRegistration(3, userDetailValidPackage);
                userDetailValidPackageFinishTimeText = TimeUtils.formatTime("yyyy/MM/dd HH:mm:ss", (userDetailValidPackage != null) ? userDetailValidPackage.getFinishTime() : 0L);
            }
            else {
                userDetailValidPackageFinishTimeText = null;
            }

            if ((dirtyFlags & 0xa004L) != 0) {
                userDetailGroupName = (userDetail != null) ? userDetail.getGroupName() : null;
                userDetailGroupNameIsEmpty = TextUtils.isEmpty(userDetailGroupName);
                if ((dirtyFlags & 0xa004L) != 0) {
                    dirtyFlags |= userDetailGroupNameIsEmpty ? 0x800000000L : 0x400000000L;
                }
            }
            else {
                userDetailGroupName = null;
                userDetailGroupNameIsEmpty = false;
            }

            if ((dirtyFlags & 0x8104L) != 0) {
                userDetailId = (userDetail != null) ? userDetail.getId() : null;
                userDetailIdIsEmpty = TextUtils.isEmpty(userDetailId);
                if ((dirtyFlags & 0x8104L) != 0) {
                    dirtyFlags |= userDetailIdIsEmpty ? 0x2000000000L : 0x1000000000L;
                }
            }
            else {
                userDetailId = null;
                userDetailIdIsEmpty = false;
            }

            // Only 0x4 and 0x8000 fall inside 0x8004, so battery serials refresh only on a new
            // bean, a whole-bean notification or invalidateAll.
            if ((dirtyFlags & 0x8004L) != 0) {
                if (userDetail != null) {
                    userDetailBattery1sn = userDetail.getBattery1sn();
                    userDetailBattery2sn = userDetail.getBattery2sn();
                }
                else {
                    userDetailBattery1sn = null;
                    userDetailBattery2sn = null;
                }
                boolean userDetailBattery1snIsEmpty = TextUtils.isEmpty(userDetailBattery1sn);
                boolean userDetailBattery2snIsEmpty = TextUtils.isEmpty(userDetailBattery2sn);
                if ((dirtyFlags & 0x8004L) != 0) {
                    if (userDetailBattery1snIsEmpty) {
                        dirtyFlags |= 0x800000L | 0x8000000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L | 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0x8004L) != 0) {
                    if (userDetailBattery2snIsEmpty) {
                        dirtyFlags |= 0x20000L | 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L | 0x4000000L;
                    }
                }
                // Example: battery1 "" and battery2 "B2" give group1 VISIBLE and text1 INVISIBLE,
                // while group2 is GONE and text2 is VISIBLE.
                battery1snGroupVisibility = userDetailBattery1snIsEmpty ? View.VISIBLE : View.GONE;
                battery1TextVisibility = userDetailBattery1snIsEmpty ? View.INVISIBLE : View.VISIBLE;
                battery2snGroupVisibility = userDetailBattery2snIsEmpty ? View.VISIBLE : View.GONE;
                battery2TextVisibility = userDetailBattery2snIsEmpty ? View.INVISIBLE : View.VISIBLE;
            }
            else {
                userDetailBattery1sn = null;
                userDetailBattery2sn = null;
                battery1snGroupVisibility = 0;
                battery2TextVisibility = 0;
                battery2snGroupVisibility = 0;
                battery1TextVisibility = 0;
            }

            if ((dirtyFlags & 0x9004L) != 0) {
                userDetailAgentName = (userDetail != null) ? userDetail.getAgentName() : null;
                userDetailAgentNameIsEmpty = TextUtils.isEmpty(userDetailAgentName);
                if ((dirtyFlags & 0x9004L) != 0) {
                    dirtyFlags |= userDetailAgentNameIsEmpty ? 0x20000000L : 0x10000000L;
                }
            }
            else {
                userDetailAgentName = null;
                userDetailAgentNameIsEmpty = false;
            }

            if ((dirtyFlags & 0x8204L) != 0) {
                // The registration time is formatted from the bean's create time, and a null bean
                // passes 0L. The result is written only under mask 0x8204.
                userDetailCreateTimeText = TimeUtils.formatTime("yyyy/MM/dd HH:mm:ss", (userDetail != null) ? userDetail.getCreateTime() : 0L);
            }
            else {
                userDetailCreateTimeText = null;
            }
        }
        else {
            userDetailCreateTimeText = null;
            userDetailScooter = null;
            userDetailScooterSn = null;
            userDetailGroupName = null;
            userDetailCityName = null;
            userDetailPhone = null;
            userDetailAgentName = null;
            userDetailId = null;
            userDetailValidPackageFinishTimeText = null;
            userDetailBattery1sn = null;
            userDetailBattery2sn = null;
            userDetailCityNameIsEmpty = false;
            battery1snGroupVisibility = 0;
            battery2snGroupVisibility = 0;
            battery1TextVisibility = 0;
            battery2TextVisibility = 0;
            userDetailGroupNameIsEmpty = false;
            userDetailScooterSnIsEmpty = false;
            userDetailPhoneIsEmpty = false;
            userDetailIdIsEmpty = false;
            userDetailAgentNameIsEmpty = false;
            qualaVanSnTextVisibility = 0;
            qualaVanSnVVisibility = 0;
        }

        // empty values are shown as a dash
        String cityNameText = ((dirtyFlags & 0x8804L) != 0) ? (userDetailCityNameIsEmpty ? "\u2014" : userDetailCityName) : null;
        // Example: a null agent name with 0x9004 dirty puts the dash in nameText. The SN and
        // battery serials are written as they are and use visibility swaps instead.
        String agentNameText = ((dirtyFlags & 0x9004L) != 0) ? (userDetailAgentNameIsEmpty ? "\u2014" : userDetailAgentName) : null;
        String phoneText = ((dirtyFlags & 0x8404L) != 0) ? (userDetailPhoneIsEmpty ? "\u2014" : userDetailPhone) : null;
        String groupNameText = ((dirtyFlags & 0xa004L) != 0) ? (userDetailGroupNameIsEmpty ? "\u2014" : userDetailGroupName) : null;
        // The bind time is formatted only when the non-empty-SN bit was set in this pass. SN "S1"
        // formats the scooter's bind time, while SN "" leaves this null.
        String userDetailScooterBindTimeText = ((dirtyFlags & 0x100000000L) != 0)
                ? TimeUtils.formatTime("yyyy/MM/dd HH:mm:ss", (userDetailScooter != null) ? userDetailScooter.getBindTime() : 0L) : null;
        String idText = ((dirtyFlags & 0x8104L) != 0) ? (userDetailIdIsEmpty ? "\u2014" : userDetailId) : null;
        // An empty SN shows a dash in the bind record, whatever the scooter's bind time is.
        String bindTimeText = ((dirtyFlags & 0x80c5L) != 0) ? (userDetailScooterSnIsEmpty ? "\u2014" : userDetailScooterBindTimeText) : null;

            if ((dirtyFlags & 0x9004L) != 0) {
                // Each write uses the same mask as the value it shows, so a value left null by a
                // skipped branch is never written.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, agentNameText);
            }
            if ((dirtyFlags & 0x8004L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.battery1sn, userDetailBattery1sn);
                this.battery1sn.setVisibility(battery1TextVisibility);
                this.battery1snGroup.setVisibility(battery1snGroupVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.battery2sn, userDetailBattery2sn);
                this.battery2sn.setVisibility(battery2TextVisibility);
                this.battery2snGroup.setVisibility(battery2snGroupVisibility);
            }
            if ((dirtyFlags & 0x80c5L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qualaVanBindRecordText, bindTimeText);
            }
            // The SN text is written even when empty, and the paired visibility values decide
            // whether it or tvBatterySize takes the space.
            if ((dirtyFlags & 0x8045L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qualaVanSn, userDetailScooterSn);
                this.qualaVanSn.setVisibility(qualaVanSnTextVisibility);
                this.tvBatterySize.setVisibility(qualaVanSnVVisibility);
            }
            if ((dirtyFlags & 0x8804L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, cityNameText);
            }
            if ((dirtyFlags & 0xa004L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupText, groupNameText);
            }
            if ((dirtyFlags & 0x8104L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idText, idText);
            }
            if ((dirtyFlags & 0xc00cL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageTimeText, userDetailValidPackageFinishTimeText);
            }
            if ((dirtyFlags & 0x8404L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, phoneText);
            }
            if ((dirtyFlags & 0x8204L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationTimeText, userDetailCreateTimeText);
            }
        // The title bar's pending bindings run in this same pass. Stub bindings run only after
        // their stub has been inflated, because getBinding returns null before then.
        ViewDataBinding.executeBindingsOn(this.titleBar);
        if (this.stubProxy.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.stubProxy.getBinding());
        }
        if (this.avatarStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.avatarStub.getBinding());
        }
    }
    // bit set of bindings that still have to be evaluated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
