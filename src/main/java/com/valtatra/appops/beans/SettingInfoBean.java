/*
 * Groups device settings into one observable tree. Each top-level setter replaces a whole nested
 * settings object and notifies on this bean, while each nested bean notifies on itself when one of
 * its own values changes. Editing a value inside a nested object therefore notifies only that
 * nested bean, so a view must bind at the right level to see the change. HeatingBean adds one more
 * level through ApkControlBean, and most switches are stored as int rather than boolean.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

public class SettingInfoBean extends BaseObservable {
    /**
     * Every nested field is null until set, so callers should check the parent object before
     * reading a nested value.
     */
    private BatteryConnectorBean batteryConnector;
    private ChargingStrategyBean chargingStrategy;
    private EmptySpaceDetectionBean emptySpaceDetection;
    private HeatingBean heating;
    private HomePageDetailsBean homePageDetails;
    private MicroSwitchBean microSwitch;
    private MinimumElectricityBorrowedBean minimumElectricityBorrowed;
    private NoChargingBean noCharging;
    private RestartTheChargerRegularlyBean restartTheChargerRegularly;

    public BatteryConnectorBean getBatteryConnector() {
        return batteryConnector;
    }

    public void setBatteryConnector(BatteryConnectorBean batteryConnector) {
        this.batteryConnector = batteryConnector;
        // No comparison is made with the old value, so this setter, like every setter in this
        // tree, notifies even when it is given the same object again.
        notifyPropertyChanged(29);
    }

    public ChargingStrategyBean getChargingStrategy() {
        return chargingStrategy;
    }

    public void setChargingStrategy(ChargingStrategyBean chargingStrategy) {
        this.chargingStrategy = chargingStrategy;
        notifyPropertyChanged(51);
    }

    public EmptySpaceDetectionBean getEmptySpaceDetection() {
        return emptySpaceDetection;
    }

    public void setEmptySpaceDetection(EmptySpaceDetectionBean emptySpaceDetection) {
        this.emptySpaceDetection = emptySpaceDetection;
        notifyPropertyChanged(106);
    }

    public HeatingBean getHeating() {
        return heating;
    }

    public void setHeating(HeatingBean heating) {
        this.heating = heating;
        notifyPropertyChanged(133);
    }

    public HomePageDetailsBean getHomePageDetails() {
        return homePageDetails;
    }

    public void setHomePageDetails(HomePageDetailsBean homePageDetails) {
        this.homePageDetails = homePageDetails;
        notifyPropertyChanged(137);
    }

    public MicroSwitchBean getMicroSwitch() {
        return microSwitch;
    }

    public void setMicroSwitch(MicroSwitchBean microSwitch) {
        this.microSwitch = microSwitch;
        notifyPropertyChanged(192);
    }

    public MinimumElectricityBorrowedBean getMinimumElectricityBorrowed() {
        return minimumElectricityBorrowed;
    }

    public void setMinimumElectricityBorrowed(MinimumElectricityBorrowedBean minimumElectricityBorrowed) {
        this.minimumElectricityBorrowed = minimumElectricityBorrowed;
        notifyPropertyChanged(193);
    }

    public NoChargingBean getNoCharging() {
        return noCharging;
    }

    public void setNoCharging(NoChargingBean noCharging) {
        this.noCharging = noCharging;
        notifyPropertyChanged(198);
    }

    public RestartTheChargerRegularlyBean getRestartTheChargerRegularly() {
        return restartTheChargerRegularly;
    }

    public void setRestartTheChargerRegularly(RestartTheChargerRegularlyBean restartTheChargerRegularly) {
        this.restartTheChargerRegularly = restartTheChargerRegularly;
        notifyPropertyChanged(264);
    }

    /**
     * Holds a single int switch named open; any int is accepted, and nothing limits it to 0 or 1.
     */
    public static class BatteryConnectorBean extends BaseObservable {
        private int open;

        public int getOpen() {
            return open;
        }

        public void setOpen(int open) {
            this.open = open;
            notifyPropertyChanged(212);
        }
    }

    /**
     * Holds a strategy type and a level as separate ints; setting both fires two notifications,
     * one per setter.
     */
    public static class ChargingStrategyBean extends BaseObservable {
        private int type;
        private int level;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            notifyPropertyChanged(331);
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
            notifyPropertyChanged(166);
        }
    }

    /**
     * Holds a single int count, which reads 0 until set.
     */
    public static class EmptySpaceDetectionBean extends BaseObservable {
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
            notifyPropertyChanged(66);
        }
    }

    /**
     * Holds a nested ApkControlBean next to an int pmsAutoControl. Replacing apkControl notifies
     * on this bean, while setting open, permit or prohibit notifies on the ApkControlBean itself.
     */
    public static class HeatingBean extends BaseObservable {
        private ApkControlBean apkControl;
        private int pmsAutoControl;

        public ApkControlBean getApkControl() {
            return apkControl;
        }

        public void setApkControl(ApkControlBean apkControl) {
            this.apkControl = apkControl;
            notifyPropertyChanged(20);
        }

        public int getPmsAutoControl() {
            return pmsAutoControl;
        }

        public void setPmsAutoControl(int pmsAutoControl) {
            this.pmsAutoControl = pmsAutoControl;
            notifyPropertyChanged(237);
        }

        /**
         * Holds three independent ints; nothing here keeps permit and prohibit consistent with
         * each other or with open.
         */
        public static class ApkControlBean extends BaseObservable {
            private int open;
            private int permit;
            private int prohibit;

            public int getOpen() {
                return open;
            }

            public void setOpen(int open) {
                this.open = open;
                notifyPropertyChanged(212);
            }

            public int getPermit() {
                return permit;
            }

            public void setPermit(int permit) {
                this.permit = permit;
                notifyPropertyChanged(229);
            }

            public int getProhibit() {
                return prohibit;
            }

            public void setProhibit(int prohibit) {
                this.prohibit = prohibit;
                notifyPropertyChanged(249);
            }
        }
    }

    /**
     * Holds a single int show, which reads 0 until set.
     */
    public static class HomePageDetailsBean extends BaseObservable {
        private int show;

        public int getShow() {
            return show;
        }

        public void setShow(int show) {
            this.show = show;
            notifyPropertyChanged(279);
        }
    }

    /**
     * Same shape as BatteryConnectorBean: a single int open. Every setOpen in this file uses the
     * same notification id.
     */
    public static class MicroSwitchBean extends BaseObservable {
        private int open;

        public int getOpen() {
            return open;
        }

        public void setOpen(int open) {
            this.open = open;
            notifyPropertyChanged(212);
        }
    }

    /**
     * Holds a single int level and notifies under the same id as ChargingStrategyBean.setLevel.
     */
    public static class MinimumElectricityBorrowedBean extends BaseObservable {
        private int level;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
            notifyPropertyChanged(166);
        }
    }

    /**
     * Both times are strings stored as given; no time format is parsed or checked here.
     */
    public static class NoChargingBean extends BaseObservable {
        private String blackoutTime;
        private String chargingTime;

        public String getBlackoutTime() {
            return blackoutTime;
        }

        public void setBlackoutTime(String blackoutTime) {
            this.blackoutTime = blackoutTime;
            notifyPropertyChanged(41);
        }

        public String getChargingTime() {
            return chargingTime;
        }

        public void setChargingTime(String chargingTime) {
            this.chargingTime = chargingTime;
            notifyPropertyChanged(52);
        }
    }

    /**
     * Pairs an int open with a time string; the time is kept as set whatever value open holds.
     */
    public static class RestartTheChargerRegularlyBean extends BaseObservable {
        private int open;
        private String time;

        public int getOpen() {
            return open;
        }

        public void setOpen(int open) {
            this.open = open;
            notifyPropertyChanged(212);
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
            notifyPropertyChanged(320);
        }
    }
}
