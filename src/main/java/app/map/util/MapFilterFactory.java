/*
 * Builds a fresh default map filter on each call. Every option list marks index 0 with 1 and the
 * rest with 0, except siteStage, where all three entries are 1; the provider lists are empty and
 * the int settings are 0. New lists per call mean changes to one returned filter never reach the
 * next default.
 */
package app.map.util;

import com.valtatra.appops.beans.MapFilterBan;

import java.util.ArrayList;
import java.util.List;

public class MapFilterFactory {
    public static MapFilterBan createDefaultFilter() {
        // Four flags with index 0 selected; selectMapPtType, selectMapChargeType and
        // selectDisCenter follow the same shape.
        List<Integer> selectMapStatus = new ArrayList<>();
        selectMapStatus.add(1);
        selectMapStatus.add(0);
        selectMapStatus.add(0);
        selectMapStatus.add(0);

        List<Integer> selectMapPtType = new ArrayList<>();
        selectMapPtType.add(1);
        selectMapPtType.add(0);
        selectMapPtType.add(0);
        selectMapPtType.add(0);

        List<Integer> selectMapChargeType = new ArrayList<>();
        selectMapChargeType.add(1);
        selectMapChargeType.add(0);
        selectMapChargeType.add(0);
        selectMapChargeType.add(0);

        List<Integer> selectDisCenter = new ArrayList<>();
        selectDisCenter.add(1);
        selectDisCenter.add(0);
        selectDisCenter.add(0);
        selectDisCenter.add(0);


        int selectCatuuid = 0;
        int selectBizstatus = 0;

        // Seven flags instead of four, again with only index 0 set.
        List<Integer> selectMapLeaveTime = new ArrayList<>();
        selectMapLeaveTime.add(1);
        selectMapLeaveTime.add(0);
        selectMapLeaveTime.add(0);
        selectMapLeaveTime.add(0);
        selectMapLeaveTime.add(0);
        selectMapLeaveTime.add(0);
        selectMapLeaveTime.add(0);

        List<Integer> siteStage = new ArrayList<>();
        siteStage.add(1);
        siteStage.add(1);
        siteStage.add(1);


        ArrayList<Integer> selectedProvides = new ArrayList<>();
        ArrayList<String> selectedProvidesNames = new ArrayList<>();
        ArrayList<String> selectedProvidesID = new ArrayList<>();
        ArrayList<String> selectedProvidesGeojsonSources = new ArrayList<>();

        int modeProvider = 0;
        int siteCleared = 0;
        // Arguments are positional, so any change to MapFilterBan's constructor order must be
        // matched here.
        return new MapFilterBan(1,
                selectMapStatus,
                selectMapPtType,
                selectMapChargeType,
                selectDisCenter,
                selectCatuuid,
                selectBizstatus,
                selectMapLeaveTime,
                siteStage,
                selectedProvides,
                selectedProvidesNames,
                selectedProvidesID,
                selectedProvidesGeojsonSources,
                modeProvider,
                siteCleared
        );
    }
}
