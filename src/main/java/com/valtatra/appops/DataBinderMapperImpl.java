/*
 * Resolves the app's layout resources to data-binding objects and resolves view tags back to
 * layout ids. A static SparseIntArray gives each of 203 R.layout ids a dense index from 1 to 203.
 * getDataBinder reads that index and insists that the root view carries a tag. It then splits the
 * index into blocks of 50 and passes it to one of five switch methods, which compare the tag with
 * the layout's expected "layout/<name>_0" string and either construct that case's binding class or
 * throw. getLayoutId goes the other way, looking up a tag string in the TagLookup map, and
 * collectDependencies names three other mappers for layouts these tables lack; the index table,
 * the switch cases and TagLookup each list the layouts separately and must stay in step.
 */
package com.valtatra.appops;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.immotor.appops.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding2.FeedbackFormBindingImpl;
import app.databinding2.BatteryCirculationOnlineRecordBinding;
import app.databinding2.BatteryCirculationRecordBinding;
import app.databinding2.BatteryInfoBinding;
import app.databinding2.BatterySwapRecordBinding;
import app.databinding2.SelectBdBinding3;
import app.databinding2.BindingAgentActivityBinding;
import app.databinding2.BluetoothSettingsBinding;
import app.databinding2.BluetoothAuthorizeBinding;
import app.databinding2.AddressEditBindingImpl;
import app.databinding2.CabinetDataBoardBinding;
import app.databinding2.ActivityCabinetBinding;
import app.databinding2.CabinetVersionBindingImpl;
import app.databinding2.QualaVanBindBinding;
import app.databinding2.DeviceInfoBinding;
import app.databinding2.MainNavHostBinding;
import app.databinding2.ScanAuthorizeBinding;
import app.databinding2.ReportFilterBinding;
import app.databinding2.RuleEditBinding;
import app.databinding2.BindingAgentBinding;
import app.databinding2.CustomerDetailsBindingImpl;
import app.databinding2.ErrorRecyclerBinding;
import app.databinding2.AddressEditBindingImpl2;
import app.databinding2.EquipmentSearchBinding3;
import app.databinding2.ActivityFilterContactBinding;
import app.databinding2.GoodsListBinding;
import app.databinding2.DeviceVisitorDetailBinding;
import app.databinding2.MainActivityBinding;
import app.databinding2.LanguageSettingBinding;
import app.databinding2.CabinetInfoBinding;
import app.databinding2.RecordListBinding;
import app.databinding2.KeywordBinding;
import app.databinding2.LoginBinding2;
import app.databinding2.ActivityManualReplaceBindingImpl;
import app.databinding2.MessageCenterBinding;
import app.databinding2.CustomerEditBindingImpl;
import app.databinding2.AuthorizeSnBinding;
import app.databinding2.ItemPunchDetailBinding;
import app.databinding2.WebContainerBinding;
import app.databinding2.CameraBinding;
import app.databinding2.RephotographBinding;
import app.databinding2.PunchCardMorePhotoBinding2;
import app.databinding2.SimpleConstraintBinding;
import app.databinding2.PutawayCabinetActivityBinding;
import app.databinding2.QrScanBinding;
import app.databinding2.QrScanBinding2;
import app.databinding2.ReportActivityBinding;
import app.databinding2.ReportDetailBinding;
import app.databinding2.ReportListBinding;
import app.databinding2.SelectBdBinding4;
import app.databinding2.ActivityScanLoginBinding;
import app.databinding2.MapPickerBinding;
import app.databinding2.SelectBdBinding;
import app.databinding2.SelectHandlerBinding2;
import app.databinding2.SelectMoreBdBinding;
import app.databinding2.SelectPersonLiableBinding2;
import app.databinding2.SelectBdBinding2;
import app.databinding2.SelectResponsiblePersonBinding;
import app.databinding2.SelectRoleBinding;
import app.databinding2.OperationSettingsBinding;
import app.databinding2.CreateSiteBinding2;
import app.databinding2.SiteListBinding2;
import app.databinding2.UnshelveBinding2;
import app.databinding2.ActivityAgreementBinding;
import app.databinding2.UserDetailBinding;
import app.databinding2.GoodsBinding;
import app.databinding2.GoodsBinding2;
import app.databinding2.VisitDetailsBinding;
import app.databinding2.FilterSelectBinding;
import app.databinding2.SelectBdActivityBinding;
import app.databinding2.WorkOrderBinding;
import app.databinding2.WorkOrderDetailBinding;
import app.databinding2.MapLayoutBinding;
import app.databinding2.AddressItemBinding3;
import app.databinding2.BdCenterDataBinding;
import app.databinding2.CellStatItemBinding;
import app.databinding2.ItemDeviceTypeBinding;
import app.databinding2.DataCensusItemBinding;
import app.databinding2.BdCenterDataBoardBinding;
import app.databinding2.FilterBinding2;
import app.databinding2.ContentSelectBdBinding;
import app.databinding2.CellStatsBinding;
import app.databinding2.TipContentBinding;
import app.databinding2.DeviceStatisticsBinding;
import app.databinding2.DateTimeDialogBinding;
import app.databinding2.DialogChargingCurrentBinding;
import app.databinding2.SetChargingCurrentBinding;
import app.databinding2.FilterMapBinding;
import app.databinding2.FilterMapBinding2;
import app.databinding2.ProductFilterBinding;
import app.databinding2.StatusSummaryBinding;
import app.databinding2.FilterBinding;
import app.databinding2.BdCenterBinding;
import app.databinding2.MapFragmentBinding;
import app.databinding2.CabinetListBinding;
import app.databinding2.CabinetBaseInfoBinding;
import app.databinding2.ChangePswBinding;
import app.databinding2.ChangePswPreBinding;
import app.databinding2.FragmentCustomerBinding;
import app.databinding2.WorkOrderListBinding2;
import app.databinding2.BoardBinding;
import app.databinding2.MonitorBinding;
import app.databinding2.FragmentMapHomeBinding;
import app.databinding2.OperationFragmentBinding;
import app.databinding2.VisitNotesBinding;
import app.databinding2.SearchBinding;
import app.databinding2.VisitNotesBinding2;
import app.databinding2.WorkBoardBinding;
import app.databinding2.WorkOrderListBinding;
import app.databinding2.SnSpaceBinding;
import app.databinding2.ToolbarBackTitleBinding;
import app.databinding2.ItemDoneInspectionBinding;
import app.databinding2.NotInspectionItemBinding;
import app.databinding2.TextOnlyBindingImpl;
import app.databinding2.PutawayTimeBinding;
import app.databinding2.BatteryLineOnBinding;
import app.databinding2.BatteryCirculateRecordItemBinding;
import app.databinding2.BatteryItemBinding;
import app.databinding2.BatteryLossItemBinding;
import app.databinding2.AbnormalCabinetBinding2;
import app.databinding2.CirculateRecordBinding2;
import app.databinding2.CustomerAddressItemBinding;
import app.databinding2.CustomerItemBinding;
import app.databinding2.AgentDetailItemBinding;
import app.databinding2.ItemReportContentBinding;
import app.databinding2.BluetoothItemBinding;
import app.databinding2.BluetoothItemBindingImpl;
import app.databinding2.CabinChargingBinding;
import app.databinding2.TextItemBinding;
import app.databinding2.CabinToolbarItemBinding;
import app.databinding2.CabinetToolbarBinding;
import app.databinding2.EquipmentSearchMultiBinding2;
import app.databinding2.QualaVanRecordItemBinding;
import app.databinding2.CustomerInfoBinding;
import app.databinding2.OpsMaintenanceItemBinding3;
import app.databinding2.FaultItemBinding;
import app.databinding2.CabinToolbarItemBinding2;
import app.databinding2.ItemMaintainerBinding;
import app.databinding2.GoodsCityAgentItemBinding;
import app.databinding2.LanguageItemBindingImpl;
import app.databinding2.CabinetInfoBinding2;
import app.databinding2.MessageContentBinding;
import app.databinding2.CabinetFaultItemBinding;
import app.databinding2.PhotoItemBinding;
import app.databinding2.PhotoItemBinding2;
import app.databinding2.PhotoAddItemBinding;
import app.databinding2.TimeQuantumBinding2;
import app.databinding2.ReportVisitLogItemBinding;
import app.databinding2.RuleReportBindingImpl;
import app.databinding2.AddressItemBinding2;
import app.databinding2.AgentNameBinding;
import app.databinding2.BdContactItemBinding;
import app.databinding2.BdContactSelectBindingImpl;
import app.databinding2.BdUserBinding;
import app.databinding2.ElectricsItemBinding;
import app.databinding2.CityCodeItemBinding;
import app.databinding2.CityListItemBindingImpl;
import app.databinding2.CityItemBinding;
import app.databinding2.CityItemBinding2;
import app.databinding2.ItemFilterContactBinding;
import app.databinding2.FilterContactItemBinding2;
import app.databinding2.DepartmentItemBindingImpl;
import app.databinding2.DeputyCabinetItemBinding;
import app.databinding2.ForbiddenReasonBinding2;
import app.databinding2.GoodsCityItemBinding;
import app.databinding2.BdContactDetailBindingImpl;
import app.databinding2.ItemFilterContactBinding2;
import app.databinding2.SelectItemBinding;
import app.databinding2.CurrentAndPointLabelItemBinding;
import app.databinding2.WeekItemBindingImpl;
import app.databinding2.ReadUserBinding2;
import app.databinding2.OpsMaintenanceItemBinding2;
import app.databinding2.ItemSiteTypeBinding;
import app.databinding2.VoltageTypeItemBinding;
import app.databinding2.WeekItemBindingImpl2;
import app.databinding2.WeekItemBinding;
import app.databinding2.SiteInfoBinding2;
import app.databinding2.ScooterSectionTrackItemBinding;
import app.databinding2.UserItemBindingImpl;
import app.databinding2.ItemPhotoBinding;
import app.databinding2.VisitNoteBinding;
import app.databinding2.ImageItemBinding;
import app.databinding2.WorkDetailBindingImpl;
import app.databinding2.ImageItemBinding2;
import app.databinding2.DeviceItemBinding2;
import app.databinding2.ItemLeftRightBinding;
import app.databinding2.MineFragmentBinding2;
import app.databinding2.RecordItemBindingImpl;
import app.databinding2.CitySelectDialogBinding;
import app.databinding2.SelectOptionsBinding;
import app.databinding2.SelectAgentBinding;
import app.databinding2.SelectCityBindingImpl;
import app.databinding2.ItemSelectCityBinding;
import app.databinding2.FilterBarBinding;
import app.databinding2.SelectGroupBinding;
import app.databinding2.ToolbarBindingImpl;
import app.databinding2.ContentRecyclerBinding;
import app.databinding2.ContentRecyclerBinding2;
import app.databinding2.ContentRecyclerBinding3;
import app.databinding2.OrderDetailPopBinding;
import app.databinding2.ContentListBindingImpl;
import app.databinding2.WorkOrderItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Both lookup tables are static and filled once during class
 * initialisation, so every instance shares them and each method answers only from those tables and
 * its arguments. An unknown layout id gives null from getDataBinder, and an unknown tag gives 0
 * from getLayoutId. A known layout whose root view has a missing or non-matching tag makes
 * getDataBinder throw instead. The binding object is built from the view it receives; this class
 * never inflates or changes views itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource ids; values are positions 1 to 203 in the name-sorted order of the
   * static block below. SparseIntArray.get returns 0 for a key that was never put, so numbering
   * starts at 1 and 0 can mean "not a layout of this table". The capacity of 203 equals the number
   * of puts, so filling the table needs no growth of its arrays. The JVM completes static
   * initialisation before other threads can use the class, so readers see the full table.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(203);

  static {
    // Indices follow the alphabetical order of layout names, with the activity_ names first.
    // Inserting a layout in the middle shifts every later index by one, and each shifted number
    // must also change in its switch case. A case pushed across a multiple of 50 then belongs in a
    // different getBindingForIndices method. If the same R.layout id were put twice,
    // SparseIntArray.put would replace the earlier value, and the first index would lose its
    // layout.
    layoutIdToIndex.put(R.layout.activity_add_work_order, 1);
    layoutIdToIndex.put(R.layout.activity_batch_process_work_order, 2);
    layoutIdToIndex.put(R.layout.activity_battery_circulation_online_record, 3);
    // This activity layout and item_battery_circulation_record at 118 are separate resources with
    // separate tags and binding classes. The gap of 118 - 4 = 114 comes only from sorting, which
    // places every activity_ name before any item_ name.
    layoutIdToIndex.put(R.layout.activity_battery_circulation_record, 4);
    layoutIdToIndex.put(R.layout.activity_battery_details, 5);
    layoutIdToIndex.put(R.layout.activity_battery_swap_record, 6);
    layoutIdToIndex.put(R.layout.activity_bd_user_list, 7);
    layoutIdToIndex.put(R.layout.activity_binding_agent, 8);
    layoutIdToIndex.put(R.layout.activity_bluetooth_authorization, 9);
    layoutIdToIndex.put(R.layout.activity_bluetooth_operate, 10);
    layoutIdToIndex.put(R.layout.activity_cabin_fault_list, 11);
    layoutIdToIndex.put(R.layout.activity_cabinet_detail, 12);
    layoutIdToIndex.put(R.layout.activity_cabinet_search, 13);
    layoutIdToIndex.put(R.layout.activity_cabinet_version, 14);
    layoutIdToIndex.put(R.layout.activity_central_control_bind_record, 15);
    layoutIdToIndex.put(R.layout.activity_central_control_detail, 16);
    layoutIdToIndex.put(R.layout.activity_change_psw, 17);
    layoutIdToIndex.put(R.layout.activity_claim_devices, 18);
    layoutIdToIndex.put(R.layout.activity_create_period, 19);
    layoutIdToIndex.put(R.layout.activity_create_rule, 20);
    layoutIdToIndex.put(R.layout.activity_customer_detail_edit, 21);
    layoutIdToIndex.put(R.layout.activity_customer_details, 22);
    layoutIdToIndex.put(R.layout.activity_customer_list, 23);
    layoutIdToIndex.put(R.layout.activity_edit_visit_address, 24);
    layoutIdToIndex.put(R.layout.activity_equipment_search, 25);
    layoutIdToIndex.put(R.layout.activity_filter_contact, 26);
    layoutIdToIndex.put(R.layout.activity_goods, 27);
    layoutIdToIndex.put(R.layout.activity_goods_detail, 28);
    layoutIdToIndex.put(R.layout.activity_home, 29);
    layoutIdToIndex.put(R.layout.activity_language_setting, 30);
    layoutIdToIndex.put(R.layout.activity_layout_cabinet_info, 31);
    layoutIdToIndex.put(R.layout.activity_layout_record, 32);
    layoutIdToIndex.put(R.layout.activity_local_status, 33);
    layoutIdToIndex.put(R.layout.activity_login, 34);
    layoutIdToIndex.put(R.layout.activity_manual_replace, 35);
    layoutIdToIndex.put(R.layout.activity_message_center, 36);
    layoutIdToIndex.put(R.layout.activity_new_customer, 37);
    layoutIdToIndex.put(R.layout.activity_operate_factory_time, 38);
    layoutIdToIndex.put(R.layout.activity_patch_detail, 39);
    layoutIdToIndex.put(R.layout.activity_promote_web, 40);
    layoutIdToIndex.put(R.layout.activity_punch_card, 41);
    layoutIdToIndex.put(R.layout.activity_punch_card_confirm, 42);
    layoutIdToIndex.put(R.layout.activity_punch_card_more_photo, 43);
    layoutIdToIndex.put(R.layout.activity_punch_card_temp, 44);
    layoutIdToIndex.put(R.layout.activity_putaway_cabinet, 45);
    layoutIdToIndex.put(R.layout.activity_qrcode, 46);
    layoutIdToIndex.put(R.layout.activity_qrcode_picture, 47);
    layoutIdToIndex.put(R.layout.activity_report, 48);
    layoutIdToIndex.put(R.layout.activity_report_detail, 49);
    // Index 50 is the last value of the first block. getDataBinder computes (50 - 1) / 50 = 0 for
    // it, so activity_report_list is built in getBindingForIndices1To50. The following entry, 51,
    // gives (51 - 1) / 50 = 1 and is handled by the second method.
    layoutIdToIndex.put(R.layout.activity_report_list, 50);
    layoutIdToIndex.put(R.layout.activity_rule_manager, 51);
    layoutIdToIndex.put(R.layout.activity_scan_login, 52);
    layoutIdToIndex.put(R.layout.activity_select_address_map, 53);
    layoutIdToIndex.put(R.layout.activity_select_bd, 54);
    layoutIdToIndex.put(R.layout.activity_select_handler, 55);
    layoutIdToIndex.put(R.layout.activity_select_more_bd, 56);
    layoutIdToIndex.put(R.layout.activity_select_person_liable, 57);
    layoutIdToIndex.put(R.layout.activity_select_read, 58);
    layoutIdToIndex.put(R.layout.activity_select_responsible_person, 59);
    layoutIdToIndex.put(R.layout.activity_select_role, 60);
    layoutIdToIndex.put(R.layout.activity_settings, 61);
    layoutIdToIndex.put(R.layout.activity_site_edit, 62);
    layoutIdToIndex.put(R.layout.activity_site_list, 63);
    layoutIdToIndex.put(R.layout.activity_unshelve, 64);
    layoutIdToIndex.put(R.layout.activity_user_agreement, 65);
    layoutIdToIndex.put(R.layout.activity_user_detail, 66);
    layoutIdToIndex.put(R.layout.activity_user_search, 67);
    layoutIdToIndex.put(R.layout.activity_users, 68);
    layoutIdToIndex.put(R.layout.activity_visit_detail, 69);
    layoutIdToIndex.put(R.layout.activity_visit_record_filter, 70);
    layoutIdToIndex.put(R.layout.activity_visit_records, 71);
    layoutIdToIndex.put(R.layout.activity_work_order, 72);
    layoutIdToIndex.put(R.layout.activity_work_order_detail, 73);
    layoutIdToIndex.put(R.layout.activity_work_record_map, 74);
    // The double underscore in this resource name also appears in the expected tag
    // "layout/address_poi__item_layout_0" in case 75 and in the matching TagLookup key. All three
    // must change together, or the exact tag comparison in case 75 will throw for every view of
    // this layout.
    layoutIdToIndex.put(R.layout.address_poi__item_layout, 75);
    layoutIdToIndex.put(R.layout.bd_center_data_board_show, 76);
    layoutIdToIndex.put(R.layout.bd_center_data_view_big, 77);
    layoutIdToIndex.put(R.layout.bd_center_data_view_goods_board, 78);
    layoutIdToIndex.put(R.layout.bd_center_data_view_small, 79);
    layoutIdToIndex.put(R.layout.bd_center_head_show, 80);
    layoutIdToIndex.put(R.layout.bd_map_filter, 81);
    layoutIdToIndex.put(R.layout.bd_selector_bottom, 82);
    layoutIdToIndex.put(R.layout.board_cell_view, 83);
    layoutIdToIndex.put(R.layout.board_tip_item_layout, 84);
    layoutIdToIndex.put(R.layout.device_fragment, 85);
    layoutIdToIndex.put(R.layout.dialog_date_picker_view, 86);
    layoutIdToIndex.put(R.layout.dialog_disable_box, 87);
    layoutIdToIndex.put(R.layout.dialog_set_charging_current, 88);
    layoutIdToIndex.put(R.layout.filter_map_by_capacity_pop_layout, 89);
    layoutIdToIndex.put(R.layout.filter_map_by_error_pop_layout, 90);
    layoutIdToIndex.put(R.layout.filter_map_by_state_pop_layout, 91);
    layoutIdToIndex.put(R.layout.filter_map_product_pecification, 92);
    layoutIdToIndex.put(R.layout.filter_work_order_pop_layout, 93);
    layoutIdToIndex.put(R.layout.fragment_bd_center, 94);
    layoutIdToIndex.put(R.layout.fragment_bd_map, 95);
    layoutIdToIndex.put(R.layout.fragment_cabin, 96);
    layoutIdToIndex.put(R.layout.fragment_cabinet_base_info, 97);
    layoutIdToIndex.put(R.layout.fragment_change_psw, 98);
    layoutIdToIndex.put(R.layout.fragment_change_psw_pre, 99);
    // Index 100 closes the second block, because (100 - 1) / 50 = 1, so fragment_customer is still
    // handled by getBindingForIndices51To100 and not by the next method.
    layoutIdToIndex.put(R.layout.fragment_customer, 100);
    // Index 101 opens the third block, since (101 - 1) / 50 = 2. This entry and the next 49 are
    // handled by getBindingForIndices101To150.
    layoutIdToIndex.put(R.layout.fragment_inspection_layout, 101);
    layoutIdToIndex.put(R.layout.fragment_monitor_board, 102);
    layoutIdToIndex.put(R.layout.fragment_monitor_main, 103);
    layoutIdToIndex.put(R.layout.fragment_monitor_map, 104);
    layoutIdToIndex.put(R.layout.fragment_operation, 105);
    layoutIdToIndex.put(R.layout.fragment_report, 106);
    layoutIdToIndex.put(R.layout.fragment_search, 107);
    layoutIdToIndex.put(R.layout.fragment_visitrecord, 108);
    layoutIdToIndex.put(R.layout.fragment_work, 109);
    layoutIdToIndex.put(R.layout.fragment_work_order_layout, 110);
    layoutIdToIndex.put(R.layout.include_battery_item_layout, 111);
    layoutIdToIndex.put(R.layout.include_head_cl_alpha, 112);
    layoutIdToIndex.put(R.layout.inspection_done_item_layout, 113);
    layoutIdToIndex.put(R.layout.inspection_not_finish_item_layout, 114);
    layoutIdToIndex.put(R.layout.item_agreement, 115);
    layoutIdToIndex.put(R.layout.item_baseinfo_date, 116);
    layoutIdToIndex.put(R.layout.item_battery_circulation_online_record, 117);
    layoutIdToIndex.put(R.layout.item_battery_circulation_record, 118);
    layoutIdToIndex.put(R.layout.item_battery_search, 119);
    layoutIdToIndex.put(R.layout.item_battery_station_search, 120);
    layoutIdToIndex.put(R.layout.item_battery_station_search_abnormal, 121);
    layoutIdToIndex.put(R.layout.item_battery_swap_record, 122);
    layoutIdToIndex.put(R.layout.item_bd_customer, 123);
    layoutIdToIndex.put(R.layout.item_bd_customer_duty, 124);
    layoutIdToIndex.put(R.layout.item_bd_goods_data, 125);
    layoutIdToIndex.put(R.layout.item_bd_report, 126);
    layoutIdToIndex.put(R.layout.item_bluetooth_authorization, 127);
    layoutIdToIndex.put(R.layout.item_bluetooth_devices, 128);
    layoutIdToIndex.put(R.layout.item_cabin, 129);
    layoutIdToIndex.put(R.layout.item_cabin_setting, 130);
    layoutIdToIndex.put(R.layout.item_cabin_toolbar, 131);
    layoutIdToIndex.put(R.layout.item_cabinet_detail_top_toolbar, 132);
    layoutIdToIndex.put(R.layout.item_center_control_search, 133);
    layoutIdToIndex.put(R.layout.item_central_control_bind_record, 134);
    layoutIdToIndex.put(R.layout.item_customer, 135);
    layoutIdToIndex.put(R.layout.item_delete_selected_responsible_person, 136);
    layoutIdToIndex.put(R.layout.item_fault_list, 137);
    layoutIdToIndex.put(R.layout.item_fault_list_toolbar, 138);
    layoutIdToIndex.put(R.layout.item_flexbox_responsible_person, 139);
    layoutIdToIndex.put(R.layout.item_goods, 140);
    layoutIdToIndex.put(R.layout.item_language_setting, 141);
    layoutIdToIndex.put(R.layout.item_layout_cabinet_info, 142);
    layoutIdToIndex.put(R.layout.item_message, 143);
    layoutIdToIndex.put(R.layout.item_monitor_fault_list, 144);
    layoutIdToIndex.put(R.layout.item_punch_card_photo, 145);
    layoutIdToIndex.put(R.layout.item_putaway_cabinet_photo, 146);
    layoutIdToIndex.put(R.layout.item_putaway_cabinet_photo_footerview, 147);
    layoutIdToIndex.put(R.layout.item_putaway_date, 148);
    layoutIdToIndex.put(R.layout.item_report_visit_log, 149);
    layoutIdToIndex.put(R.layout.item_rule_bd, 150);
    // Index 151 gives (151 - 1) / 50 = 3. The item_select_ and pop_ layouts from here up to index
    // 200 are handled by getBindingForIndices151To200.
    layoutIdToIndex.put(R.layout.item_search_address, 151);
    layoutIdToIndex.put(R.layout.item_select_agent, 152);
    layoutIdToIndex.put(R.layout.item_select_bd, 153);
    layoutIdToIndex.put(R.layout.item_select_bd_contact, 154);
    layoutIdToIndex.put(R.layout.item_select_bd_user, 155);
    layoutIdToIndex.put(R.layout.item_select_charge_current, 156);
    layoutIdToIndex.put(R.layout.item_select_city_center, 157);
    layoutIdToIndex.put(R.layout.item_select_city_child_name, 158);
    layoutIdToIndex.put(R.layout.item_select_city_name, 159);
    layoutIdToIndex.put(R.layout.item_select_city_view, 160);
    layoutIdToIndex.put(R.layout.item_select_contact, 161);
    layoutIdToIndex.put(R.layout.item_select_department, 162);
    layoutIdToIndex.put(R.layout.item_select_department_title, 163);
    layoutIdToIndex.put(R.layout.item_select_deputy_cabinet, 164);
    layoutIdToIndex.put(R.layout.item_select_forbidden_reason_type, 165);
    layoutIdToIndex.put(R.layout.item_select_goods_city_name, 166);
    layoutIdToIndex.put(R.layout.item_select_more_bd, 167);
    layoutIdToIndex.put(R.layout.item_select_om_contact, 168);
    layoutIdToIndex.put(R.layout.item_select_om_sn, 169);
    layoutIdToIndex.put(R.layout.item_select_point_type, 170);
    layoutIdToIndex.put(R.layout.item_select_rate_rule, 171);
    layoutIdToIndex.put(R.layout.item_select_read, 172);
    layoutIdToIndex.put(R.layout.item_select_responsible_person, 173);
    layoutIdToIndex.put(R.layout.item_select_site_type_center, 174);
    layoutIdToIndex.put(R.layout.item_select_voltage_view, 175);
    layoutIdToIndex.put(R.layout.item_select_week, 176);
    layoutIdToIndex.put(R.layout.item_select_week_rule, 177);
    layoutIdToIndex.put(R.layout.item_site_list_search, 178);
    layoutIdToIndex.put(R.layout.item_trajectory, 179);
    layoutIdToIndex.put(R.layout.item_users, 180);
    layoutIdToIndex.put(R.layout.item_visit_details_photo, 181);
    layoutIdToIndex.put(R.layout.item_visit_person, 182);
    layoutIdToIndex.put(R.layout.item_work_detail_deal_with_img, 183);
    layoutIdToIndex.put(R.layout.item_work_detail_dealwith_log, 184);
    layoutIdToIndex.put(R.layout.item_work_detail_img, 185);
    layoutIdToIndex.put(R.layout.item_workbench, 186);
    layoutIdToIndex.put(R.layout.left_right_arrow_include_layout, 187);
    layoutIdToIndex.put(R.layout.mine_fragment, 188);
    layoutIdToIndex.put(R.layout.patch_record_item_layout, 189);
    layoutIdToIndex.put(R.layout.pop_address_selector_bottom, 190);
    layoutIdToIndex.put(R.layout.pop_inspection_range_day, 191);
    layoutIdToIndex.put(R.layout.pop_select_agent, 192);
    layoutIdToIndex.put(R.layout.pop_select_city_bd, 193);
    layoutIdToIndex.put(R.layout.pop_select_city_bd_black, 194);
    layoutIdToIndex.put(R.layout.pop_select_goods_type_black, 195);
    layoutIdToIndex.put(R.layout.pop_select_group_black, 196);
    layoutIdToIndex.put(R.layout.title_view_toolbar, 197);
    layoutIdToIndex.put(R.layout.view_cabin_setting_pop, 198);
    layoutIdToIndex.put(R.layout.view_select_city_pop, 199);
    layoutIdToIndex.put(R.layout.view_select_current_and_point_pop, 200);
    // Index 201 gives (201 - 1) / 50 = 4. This block holds only indices 201 to 203, so its method
    // has just three cases.
    layoutIdToIndex.put(R.layout.view_select_voltage_pop, 201);
    layoutIdToIndex.put(R.layout.view_select_week, 202);
    // Index 203 is the highest value stored, and it is also the count of entries, because the
    // values run from 1 to 203 without gaps. getDataBinder therefore never computes a group above
    // 4 from this table as filled.
    layoutIdToIndex.put(R.layout.work_order_item_layout, 203);
  }

  /**
   * Builds a new list on each call. It holds three further mappers: the androidx base-adapters
   * mapper and the mappers in the com.base.common and com.base.library packages. For a layout
   * outside this class's tables, getDataBinder returns null and getLayoutId returns 0, so binding
   * a layout declared in those packages depends on the mappers listed here. The capacity of 3
   * matches the three adds. Each call constructs new mapper instances instead of reusing earlier
   * ones.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.common.DataBinderMapperImpl());
    result.add(new com.base.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one inflated root view to its binding in three steps. The R.layout id becomes a dense
   * index, the view's tag must be non-null, and the index chooses a block method that checks the
   * tag text and constructs the class. Example: R.layout.fragment_cabin is stored as 96, and (96 -
   * 1) / 50 = 1, so getBindingForIndices51To100 runs case 96 and returns a new CabinetListBinding
   * if the tag is "layout/fragment_cabin_0". A layout id missing from the table gives null without
   * the tag being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an id that was never put, such as a layout handled by one of
    // the dependency mappers. The same value therefore serves as both the index and the membership
    // test.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // Only ids placed by the static block get past this test. For every other id the method goes
    // straight to the final null, without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down as an Object. The block methods compare it with
      // String.equals and never cast it, so a non-String tag fails every comparison and ends in
      // that case's IllegalArgumentException, not a ClassCastException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported before any block method runs, so a known layout whose root
        // view has no tag never gives null; it throws. A tag that is present but different is
        // rejected separately by the case, which throws an IllegalArgumentException naming the
        // layout and the value it received.
        throw new RuntimeException("view must have a tag");
      }
      // the bindings are looked up in groups of 50 indices
      int group = (localizedLayoutId - 1) / 50;
      // Integer division maps 1..50 to 0, 51..100 to 1, 101..150 to 2, 151..200 to 3 and 201..203
      // to 4. For example, 150 gives 149 / 50 = 2 and 151 gives 150 / 50 = 3. Subtracting 1 keeps
      // each multiple of 50 in the lower block. Without it, index 50 would give 1 and go to a
      // switch with no case 50, which returns null.
      if (group == 0) {
        return getBindingForIndices1To50(component, view, localizedLayoutId, tag);
      }
      // Group 1 covers indices 51 to 100, from activity_rule_manager at 51 to fragment_customer at
      // 100.
      if (group == 1) {
        return getBindingForIndices51To100(component, view, localizedLayoutId, tag);
      }
      // Group 2 covers indices 101 to 150, from fragment_inspection_layout to item_rule_bd.
      if (group == 2) {
        return getBindingForIndices101To150(component, view, localizedLayoutId, tag);
      }
      // Group 3 covers indices 151 to 200, from item_search_address to
      // view_select_current_and_point_pop.
      if (group == 3) {
        return getBindingForIndices151To200(component, view, localizedLayoutId, tag);
      }
      // Group 4 is the three-entry tail. With every stored index at most 203, the checks above
      // cover every group that a value from the table can produce.
      if (group == 4) {
        return getBindingForIndices201To203(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for a layout id that is not in the table. Each branch above returns a binding or
    // throws, and each block switch has a case for every index in its range. A known layout could
    // reach here only if its index had no case.
    return null;
  }

  /**
   * Handles a layout whose binding covers several root views. For a known layout id it looks up
   * the index and requires a tag on the first view, as the single-view form does. None of the
   * block methods is called, though, so after that check it returns null for every layout id,
   * known or not. A known layout whose first view has no tag still throws the same
   * RuntimeException as the single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table is read, so the index 0 used below is
    // always within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same membership test as in the single-view form: an id that was never put gives 0, and
    // the tag is then never read.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the other views in the array are not
      // read at all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here, including known layouts whose
    // first view carries a valid tag.
    return null;
  }

  /**
   * Works in the reverse direction from getDataBinder, turning a tag such as "layout/item_users_0"
   * back into R.layout.item_users. TagLookup lists the same layouts as layoutIdToIndex, so a
   * non-zero result is a key there, and passing it to getDataBinder finds an index. A result of 0
   * means the tag is unknown, the same value a SparseIntArray gives for a missing key.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before TagLookup is touched, so this path does not start the building
    // of the 203-entry map.
    if (tag == null) {
      return 0;
    }
    // The first read of TagLookup.tagToLayoutId initialises the nested class and fills its map,
    // and later calls reuse that map. The lookup matches whole strings exactly, so
    // "layout/item_users" without its suffix is not found and gives 0.
    Integer tmpVal = TagLookup.tagToLayoutId.get(tag);
    // The conditional has type int, and tmpVal is unboxed only in the non-null branch. An unknown
    // tag therefore gives 0 and not a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles indices 1 to 50. The method is public and can be called directly, but an index outside
   * that range matches no case and gives null. Each case has the same shape: an exact comparison
   * of the tag with one expected string, construction of one binding class from component and view
   * when they match, and an IllegalArgumentException when they do not. Which class is built
   * depends only on the index; the tag decides only whether the method returns or throws.
   */
  public final ViewDataBinding getBindingForIndices1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Trace: R.layout.activity_add_work_order is stored as 1, and (1 - 1) / 50 = 0 selects this
      // method. A tag equal to "layout/activity_add_work_order_0" then gives a
      // FeedbackFormBindingImpl. Any other tag, including a valid tag of another layout, reaches
      // the throw. Each case block either returns or throws, so control never falls through into
      // the next case.
      case  1: {
        if ("layout/activity_add_work_order_0".equals(tag)) {
          return new FeedbackFormBindingImpl(component, view);
        }
        // String concatenation goes through String.valueOf, so a non-String tag appears in the
        // message through its toString. The layout name in the message is fixed text, so it must
        // be edited by hand if the layout is renamed.
        throw new IllegalArgumentException("The tag for activity_add_work_order is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_batch_process_work_order_0".equals(tag)) {
          // OrderStateBinding is named with its package here and not imported. It is in the same
          // app.databinding2 package as the imported classes, so this makes no difference at run
          // time.
          return new app.databinding2.OrderStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_batch_process_work_order is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_battery_circulation_online_record_0".equals(tag)) {
          return new BatteryCirculationOnlineRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_battery_circulation_online_record is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_battery_circulation_record_0".equals(tag)) {
          return new BatteryCirculationRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_battery_circulation_record is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_battery_details_0".equals(tag)) {
          return new BatteryInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_battery_details is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_battery_swap_record_0".equals(tag)) {
          return new BatterySwapRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_battery_swap_record is invalid. Received: " + tag);
      }
      // SelectBdBinding3 is one of several similarly named classes. SelectBdBinding4 is used at
      // 51, SelectBdBinding at 54 and SelectBdBinding2 at 58, so the numeric suffixes do not
      // follow index order. To find a layout's binding class, look at its case, not the class
      // name.
      case  7: {
        if ("layout/activity_bd_user_list_0".equals(tag)) {
          return new SelectBdBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bd_user_list is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_binding_agent_0".equals(tag)) {
          return new BindingAgentActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_agent is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_bluetooth_authorization_0".equals(tag)) {
          return new BluetoothSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bluetooth_authorization is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_bluetooth_operate_0".equals(tag)) {
          return new BluetoothAuthorizeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bluetooth_operate is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_cabin_fault_list_0".equals(tag)) {
          return new AddressEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cabin_fault_list is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_cabinet_detail_0".equals(tag)) {
          return new CabinetDataBoardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cabinet_detail is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_cabinet_search_0".equals(tag)) {
          return new ActivityCabinetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cabinet_search is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_cabinet_version_0".equals(tag)) {
          return new CabinetVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cabinet_version is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_central_control_bind_record_0".equals(tag)) {
          return new QualaVanBindBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_central_control_bind_record is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_central_control_detail_0".equals(tag)) {
          return new DeviceInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_central_control_detail is invalid. Received: " + tag);
      }
      // activity_change_psw at 17 and fragment_change_psw at 98 are distinct layouts with distinct
      // tags, classes and blocks. A view tagged for one and passed with the other's layout id
      // reaches a case whose string differs, and that case throws.
      case  17: {
        if ("layout/activity_change_psw_0".equals(tag)) {
          return new MainNavHostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_psw is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_claim_devices_0".equals(tag)) {
          return new ScanAuthorizeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_claim_devices is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_create_period_0".equals(tag)) {
          return new ReportFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_period is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_create_rule_0".equals(tag)) {
          return new RuleEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_rule is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_customer_detail_edit_0".equals(tag)) {
          return new BindingAgentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_detail_edit is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_customer_details_0".equals(tag)) {
          return new CustomerDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_details is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_customer_list_0".equals(tag)) {
          return new ErrorRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_list is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_edit_visit_address_0".equals(tag)) {
          return new AddressEditBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_visit_address is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_equipment_search_0".equals(tag)) {
          return new EquipmentSearchBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipment_search is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_filter_contact_0".equals(tag)) {
          return new ActivityFilterContactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_contact is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_goods_0".equals(tag)) {
          return new GoodsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_goods_detail_0".equals(tag)) {
          return new DeviceVisitorDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_home_0".equals(tag)) {
          return new MainActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_language_setting_0".equals(tag)) {
          return new LanguageSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language_setting is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_layout_cabinet_info_0".equals(tag)) {
          return new CabinetInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_layout_cabinet_info is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_layout_record_0".equals(tag)) {
          return new RecordListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_layout_record is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_local_status_0".equals(tag)) {
          return new KeywordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_status is invalid. Received: " + tag);
      }
      // Trace: R.layout.activity_login is stored as 34, and (34 - 1) / 50 = 0 keeps it in this
      // method. Only the tag "layout/activity_login_0" gives a LoginBinding2.
      case  34: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_manual_replace_0".equals(tag)) {
          return new ActivityManualReplaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manual_replace is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_message_center_0".equals(tag)) {
          return new MessageCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_new_customer_0".equals(tag)) {
          return new CustomerEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_customer is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_operate_factory_time_0".equals(tag)) {
          return new AuthorizeSnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_operate_factory_time is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_patch_detail_0".equals(tag)) {
          return new ItemPunchDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patch_detail is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_promote_web_0".equals(tag)) {
          return new WebContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promote_web is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_punch_card_0".equals(tag)) {
          return new CameraBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_punch_card is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_punch_card_confirm_0".equals(tag)) {
          return new RephotographBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_punch_card_confirm is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_punch_card_more_photo_0".equals(tag)) {
          return new PunchCardMorePhotoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_punch_card_more_photo is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_punch_card_temp_0".equals(tag)) {
          return new SimpleConstraintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_punch_card_temp is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_putaway_cabinet_0".equals(tag)) {
          return new PutawayCabinetActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_putaway_cabinet is invalid. Received: " + tag);
      }
      // Cases 46 and 47 build two different classes. A view tagged "layout/activity_qrcode_0" but
      // passed with the id of activity_qrcode_picture reaches case 47 and throws, because each
      // case compares the tag only with its own layout's string.
      case  46: {
        if ("layout/activity_qrcode_0".equals(tag)) {
          return new QrScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_qrcode_picture_0".equals(tag)) {
          return new QrScanBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrcode_picture is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ReportActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_report_detail_0".equals(tag)) {
          return new ReportDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_detail is invalid. Received: " + tag);
      }
      // Last case of this method. Index 51 would match nothing here and return null, which is why
      // getDataBinder sends 51 to the next method.
      case  50: {
        if ("layout/activity_report_list_0".equals(tag)) {
          return new ReportListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 1 to 50. getDataBinder never passes such an index here,
    // because group 0 means the index lies in that range.
    return null;
  }

  /**
   * Handles indices 51 to 100, the remaining activity_ layouts followed by the address, bd_,
   * board_, device, dialog_, filter_ and first fragment_ layouts. Its cases have the same compare,
   * construct or throw shape as the first block. An index outside 51 to 100 matches no case and
   * gives null.
   */
  public final ViewDataBinding getBindingForIndices51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Trace: R.layout.activity_rule_manager is stored as 51, and (51 - 1) / 50 = 1 sends it
      // here. Only the tag "layout/activity_rule_manager_0" yields a SelectBdBinding4.
      case  51: {
        if ("layout/activity_rule_manager_0".equals(tag)) {
          return new SelectBdBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rule_manager is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_scan_login_0".equals(tag)) {
          return new ActivityScanLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_login is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_select_address_map_0".equals(tag)) {
          return new MapPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_address_map is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_select_bd_0".equals(tag)) {
          return new SelectBdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_bd is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_select_handler_0".equals(tag)) {
          return new SelectHandlerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_handler is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_select_more_bd_0".equals(tag)) {
          return new SelectMoreBdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_more_bd is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_select_person_liable_0".equals(tag)) {
          return new SelectPersonLiableBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_person_liable is invalid. Received: " + tag);
      }
      // activity_select_read at 58 and item_select_read at 172 have separate tags and classes,
      // SelectBdBinding2 here and ReadUserBinding2 there. They are also handled by different block
      // methods, because (172 - 1) / 50 = 3.
      case  58: {
        if ("layout/activity_select_read_0".equals(tag)) {
          return new SelectBdBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_read is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_select_responsible_person_0".equals(tag)) {
          return new SelectResponsiblePersonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_responsible_person is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_select_role_0".equals(tag)) {
          return new SelectRoleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_role is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new OperationSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_site_edit_0".equals(tag)) {
          return new CreateSiteBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_site_edit is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_site_list_0".equals(tag)) {
          return new SiteListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_site_list is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_unshelve_0".equals(tag)) {
          return new UnshelveBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unshelve is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_user_agreement_0".equals(tag)) {
          return new ActivityAgreementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_user_detail_0".equals(tag)) {
          return new UserDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_user_search_0".equals(tag)) {
          return new GoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_search is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_users_0".equals(tag)) {
          return new GoodsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_users is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_visit_detail_0".equals(tag)) {
          return new VisitDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visit_detail is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/activity_visit_record_filter_0".equals(tag)) {
          return new FilterSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visit_record_filter is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_visit_records_0".equals(tag)) {
          return new SelectBdActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visit_records is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_work_order_0".equals(tag)) {
          return new WorkOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_order is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/activity_work_order_detail_0".equals(tag)) {
          return new WorkOrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_order_detail is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/activity_work_record_map_0".equals(tag)) {
          return new MapLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_record_map is invalid. Received: " + tag);
      }
      // The expected tag keeps the resource name's double underscore. A view whose tag has a
      // single underscore fails the equals check and throws here; it does not fall back to another
      // case.
      case  75: {
        if ("layout/address_poi__item_layout_0".equals(tag)) {
          return new AddressItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for address_poi__item_layout is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/bd_center_data_board_show_0".equals(tag)) {
          return new BdCenterDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bd_center_data_board_show is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/bd_center_data_view_big_0".equals(tag)) {
          return new CellStatItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bd_center_data_view_big is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/bd_center_data_view_goods_board_0".equals(tag)) {
          return new ItemDeviceTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bd_center_data_view_goods_board is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/bd_center_data_view_small_0".equals(tag)) {
          return new DataCensusItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bd_center_data_view_small is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/bd_center_head_show_0".equals(tag)) {
          return new BdCenterDataBoardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bd_center_head_show is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/bd_map_filter_0".equals(tag)) {
          return new FilterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for bd_map_filter is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/bd_selector_bottom_0".equals(tag)) {
          return new ContentSelectBdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bd_selector_bottom is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/board_cell_view_0".equals(tag)) {
          return new CellStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for board_cell_view is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/board_tip_item_layout_0".equals(tag)) {
          return new TipContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for board_tip_item_layout is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/device_fragment_0".equals(tag)) {
          return new DeviceStatisticsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment is invalid. Received: " + tag);
      }
      // Dialog layouts are bound through the same path as activities and fragments. Their root
      // view needs a tag, or getDataBinder throws before reaching this case.
      case  86: {
        if ("layout/dialog_date_picker_view_0".equals(tag)) {
          return new DateTimeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_picker_view is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/dialog_disable_box_0".equals(tag)) {
          return new DialogChargingCurrentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_disable_box is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/dialog_set_charging_current_0".equals(tag)) {
          return new SetChargingCurrentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_charging_current is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/filter_map_by_capacity_pop_layout_0".equals(tag)) {
          return new FilterMapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_map_by_capacity_pop_layout is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/filter_map_by_error_pop_layout_0".equals(tag)) {
          return new FilterMapBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_map_by_error_pop_layout is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/filter_map_by_state_pop_layout_0".equals(tag)) {
          return new ProductFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_map_by_state_pop_layout is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/filter_map_product_pecification_0".equals(tag)) {
          return new StatusSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_map_product_pecification is invalid. Received: " + tag);
      }
      // Trace: R.layout.filter_work_order_pop_layout is stored as 93, and (93 - 1) / 50 = 1. The
      // tag "layout/filter_work_order_pop_layout_0" gives a FilterBinding, while case 81 builds
      // the separately imported FilterBinding2.
      case  93: {
        if ("layout/filter_work_order_pop_layout_0".equals(tag)) {
          return new FilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_work_order_pop_layout is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_bd_center_0".equals(tag)) {
          return new BdCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bd_center is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_bd_map_0".equals(tag)) {
          return new MapFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bd_map is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_cabin_0".equals(tag)) {
          return new CabinetListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cabin is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/fragment_cabinet_base_info_0".equals(tag)) {
          return new CabinetBaseInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cabinet_base_info is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_change_psw_0".equals(tag)) {
          return new ChangePswBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_psw is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_change_psw_pre_0".equals(tag)) {
          return new ChangePswPreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_psw_pre is invalid. Received: " + tag);
      }
      // Index 100 is the upper edge of this block: (100 - 1) / 50 = 1. The next method starts at
      // 101.
      case  100: {
        if ("layout/fragment_customer_0".equals(tag)) {
          return new FragmentCustomerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer is invalid. Received: " + tag);
      }
    }
    // As in the other block methods, null here means the index lay outside 51 to 100.
    return null;
  }

  /**
   * Handles indices 101 to 150: the later fragment_ layouts, the include_ and inspection_ layouts,
   * and the item_ layouts from item_agreement to item_rule_bd. An index outside that range matches
   * no case and gives null.
   */
  public final ViewDataBinding getBindingForIndices101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Trace: R.layout.fragment_inspection_layout is stored as 101, and (101 - 1) / 50 = 2 routes
      // it here. The tag "layout/fragment_inspection_layout_0" gives a WorkOrderListBinding2,
      // while case 110 builds WorkOrderListBinding for fragment_work_order_layout.
      case  101: {
        if ("layout/fragment_inspection_layout_0".equals(tag)) {
          return new WorkOrderListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inspection_layout is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_monitor_board_0".equals(tag)) {
          return new BoardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monitor_board is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_monitor_main_0".equals(tag)) {
          return new MonitorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monitor_main is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_monitor_map_0".equals(tag)) {
          return new FragmentMapHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monitor_map is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_operation_0".equals(tag)) {
          return new OperationFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_operation is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_report_0".equals(tag)) {
          return new VisitNotesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new SearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fragment_visitrecord_0".equals(tag)) {
          return new VisitNotesBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visitrecord is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/fragment_work_0".equals(tag)) {
          return new WorkBoardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fragment_work_order_layout_0".equals(tag)) {
          return new WorkOrderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_order_layout is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/include_battery_item_layout_0".equals(tag)) {
          return new SnSpaceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_battery_item_layout is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/include_head_cl_alpha_0".equals(tag)) {
          return new ToolbarBackTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_head_cl_alpha is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/inspection_done_item_layout_0".equals(tag)) {
          return new ItemDoneInspectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_done_item_layout is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/inspection_not_finish_item_layout_0".equals(tag)) {
          return new NotInspectionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_not_finish_item_layout is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/item_agreement_0".equals(tag)) {
          return new TextOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_agreement is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/item_baseinfo_date_0".equals(tag)) {
          return new PutawayTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_baseinfo_date is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/item_battery_circulation_online_record_0".equals(tag)) {
          return new BatteryLineOnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_battery_circulation_online_record is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/item_battery_circulation_record_0".equals(tag)) {
          return new BatteryCirculateRecordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_battery_circulation_record is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/item_battery_search_0".equals(tag)) {
          return new BatteryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_battery_search is invalid. Received: " + tag);
      }
      // item_battery_station_search at 120 sorts just before item_battery_station_search_abnormal
      // at 121, because the shorter name is a prefix of the longer one. Each case compares the
      // whole string, so the shared prefix never lets one layout's tag pass the other's check.
      case  120: {
        if ("layout/item_battery_station_search_0".equals(tag)) {
          return new BatteryLossItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_battery_station_search is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/item_battery_station_search_abnormal_0".equals(tag)) {
          return new AbnormalCabinetBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_battery_station_search_abnormal is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/item_battery_swap_record_0".equals(tag)) {
          return new CirculateRecordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_battery_swap_record is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/item_bd_customer_0".equals(tag)) {
          return new CustomerAddressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bd_customer is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/item_bd_customer_duty_0".equals(tag)) {
          return new CustomerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bd_customer_duty is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/item_bd_goods_data_0".equals(tag)) {
          return new AgentDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bd_goods_data is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/item_bd_report_0".equals(tag)) {
          return new ItemReportContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bd_report is invalid. Received: " + tag);
      }
      // Cases 127 and 128 build BluetoothItemBinding and BluetoothItemBindingImpl, two separately
      // imported classes. The class follows the index, so swapping these two layouts' entries in
      // the table would swap which class each one's views receive.
      case  127: {
        if ("layout/item_bluetooth_authorization_0".equals(tag)) {
          return new BluetoothItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bluetooth_authorization is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/item_bluetooth_devices_0".equals(tag)) {
          return new BluetoothItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bluetooth_devices is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/item_cabin_0".equals(tag)) {
          return new CabinChargingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cabin is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/item_cabin_setting_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cabin_setting is invalid. Received: " + tag);
      }
      // CabinToolbarItemBinding is built here for item_cabin_toolbar, and CabinToolbarItemBinding2
      // in case 138 for item_fault_list_toolbar. The two are kept apart only by index and tag.
      case  131: {
        if ("layout/item_cabin_toolbar_0".equals(tag)) {
          return new CabinToolbarItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cabin_toolbar is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/item_cabinet_detail_top_toolbar_0".equals(tag)) {
          return new CabinetToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cabinet_detail_top_toolbar is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/item_center_control_search_0".equals(tag)) {
          return new EquipmentSearchMultiBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_center_control_search is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/item_central_control_bind_record_0".equals(tag)) {
          return new QualaVanRecordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_central_control_bind_record is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/item_customer_0".equals(tag)) {
          return new CustomerInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/item_delete_selected_responsible_person_0".equals(tag)) {
          return new OpsMaintenanceItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delete_selected_responsible_person is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/item_fault_list_0".equals(tag)) {
          return new FaultItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fault_list is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/item_fault_list_toolbar_0".equals(tag)) {
          return new CabinToolbarItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fault_list_toolbar is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/item_flexbox_responsible_person_0".equals(tag)) {
          return new ItemMaintainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flexbox_responsible_person is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/item_goods_0".equals(tag)) {
          return new GoodsCityAgentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/item_language_setting_0".equals(tag)) {
          return new LanguageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language_setting is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/item_layout_cabinet_info_0".equals(tag)) {
          return new CabinetInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_cabinet_info is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/item_message_0".equals(tag)) {
          return new MessageContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/item_monitor_fault_list_0".equals(tag)) {
          return new CabinetFaultItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_monitor_fault_list is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/item_punch_card_photo_0".equals(tag)) {
          return new PhotoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_punch_card_photo is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/item_putaway_cabinet_photo_0".equals(tag)) {
          return new PhotoItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_putaway_cabinet_photo is invalid. Received: " + tag);
      }
      // The footer layout at 147 has its own tag and class, PhotoAddItemBinding, separate from the
      // photo item at 146. A footer view tagged as a photo item throws here.
      case  147: {
        if ("layout/item_putaway_cabinet_photo_footerview_0".equals(tag)) {
          return new PhotoAddItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_putaway_cabinet_photo_footerview is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/item_putaway_date_0".equals(tag)) {
          return new TimeQuantumBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_putaway_date is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/item_report_visit_log_0".equals(tag)) {
          return new ReportVisitLogItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_visit_log is invalid. Received: " + tag);
      }
      // Last case of this block; index 150 still gives (150 - 1) / 50 = 2.
      case  150: {
        if ("layout/item_rule_bd_0".equals(tag)) {
          return new RuleReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rule_bd is invalid. Received: " + tag);
      }
    }
    // Null here means the index lay outside 101 to 150, which getDataBinder's grouping does not
    // produce for this method.
    return null;
  }

  /**
   * Handles indices 151 to 200, mostly item_select_ and pop_ layouts, ending with
   * view_select_current_and_point_pop. Its cases follow the same compare, construct or throw
   * shape, and an index outside the range gives null.
   */
  public final ViewDataBinding getBindingForIndices151To200(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Trace: R.layout.item_search_address is stored as 151, and (151 - 1) / 50 = 3 selects this
      // method. The tag "layout/item_search_address_0" yields an AddressItemBinding2.
      case  151: {
        if ("layout/item_search_address_0".equals(tag)) {
          return new AddressItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_address is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/item_select_agent_0".equals(tag)) {
          return new AgentNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_agent is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/item_select_bd_0".equals(tag)) {
          return new BdContactItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_bd is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/item_select_bd_contact_0".equals(tag)) {
          return new BdContactSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_bd_contact is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/item_select_bd_user_0".equals(tag)) {
          return new BdUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_bd_user is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/item_select_charge_current_0".equals(tag)) {
          return new ElectricsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_charge_current is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/item_select_city_center_0".equals(tag)) {
          return new CityCodeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_city_center is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/item_select_city_child_name_0".equals(tag)) {
          return new CityListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_city_child_name is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/item_select_city_name_0".equals(tag)) {
          return new CityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_city_name is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/item_select_city_view_0".equals(tag)) {
          return new CityItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_city_view is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/item_select_contact_0".equals(tag)) {
          return new ItemFilterContactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_contact is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/item_select_department_0".equals(tag)) {
          return new FilterContactItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_department is invalid. Received: " + tag);
      }
      // item_select_department at 162 and item_select_department_title at 163 sort next to each
      // other and build different classes, FilterContactItemBinding2 and
      // DepartmentItemBindingImpl. Which one a view receives is decided by its layout id and
      // confirmed by its tag.
      case  163: {
        if ("layout/item_select_department_title_0".equals(tag)) {
          return new DepartmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_department_title is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/item_select_deputy_cabinet_0".equals(tag)) {
          return new DeputyCabinetItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_deputy_cabinet is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/item_select_forbidden_reason_type_0".equals(tag)) {
          return new ForbiddenReasonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_forbidden_reason_type is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/item_select_goods_city_name_0".equals(tag)) {
          return new GoodsCityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_goods_city_name is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_select_more_bd_0".equals(tag)) {
          return new BdContactDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_more_bd is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_select_om_contact_0".equals(tag)) {
          return new ItemFilterContactBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_om_contact is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/item_select_om_sn_0".equals(tag)) {
          return new SelectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_om_sn is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/item_select_point_type_0".equals(tag)) {
          return new CurrentAndPointLabelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_point_type is invalid. Received: " + tag);
      }
      // WeekItemBindingImpl is used here at 171, WeekItemBindingImpl2 at 176 and WeekItemBinding
      // at 177. These similar names are spread over three layouts, so check the case before
      // changing any of these classes.
      case  171: {
        if ("layout/item_select_rate_rule_0".equals(tag)) {
          return new WeekItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_rate_rule is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_select_read_0".equals(tag)) {
          return new ReadUserBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_read is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_select_responsible_person_0".equals(tag)) {
          return new OpsMaintenanceItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_responsible_person is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/item_select_site_type_center_0".equals(tag)) {
          return new ItemSiteTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_site_type_center is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_select_voltage_view_0".equals(tag)) {
          return new VoltageTypeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_voltage_view is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/item_select_week_0".equals(tag)) {
          return new WeekItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_week is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_select_week_rule_0".equals(tag)) {
          return new WeekItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_week_rule is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_site_list_search_0".equals(tag)) {
          return new SiteInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_site_list_search is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_trajectory_0".equals(tag)) {
          return new ScooterSectionTrackItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trajectory is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_users_0".equals(tag)) {
          return new UserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_users is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_visit_details_photo_0".equals(tag)) {
          return new ItemPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_details_photo is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/item_visit_person_0".equals(tag)) {
          return new VisitNoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_person is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/item_work_detail_deal_with_img_0".equals(tag)) {
          return new ImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_detail_deal_with_img is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_work_detail_dealwith_log_0".equals(tag)) {
          return new WorkDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_detail_dealwith_log is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_work_detail_img_0".equals(tag)) {
          return new ImageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_detail_img is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_workbench_0".equals(tag)) {
          return new DeviceItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_workbench is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/left_right_arrow_include_layout_0".equals(tag)) {
          return new ItemLeftRightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for left_right_arrow_include_layout is invalid. Received: " + tag);
      }
      // Trace: R.layout.mine_fragment is stored as 188, and (188 - 1) / 50 = 3. The tag
      // "layout/mine_fragment_0" gives a MineFragmentBinding2.
      case  188: {
        if ("layout/mine_fragment_0".equals(tag)) {
          return new MineFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/patch_record_item_layout_0".equals(tag)) {
          return new RecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for patch_record_item_layout is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/pop_address_selector_bottom_0".equals(tag)) {
          return new CitySelectDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_address_selector_bottom is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/pop_inspection_range_day_0".equals(tag)) {
          return new SelectOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_inspection_range_day is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/pop_select_agent_0".equals(tag)) {
          return new SelectAgentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_agent is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/pop_select_city_bd_0".equals(tag)) {
          return new SelectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_city_bd is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/pop_select_city_bd_black_0".equals(tag)) {
          return new ItemSelectCityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_city_bd_black is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/pop_select_goods_type_black_0".equals(tag)) {
          return new FilterBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_goods_type_black is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/pop_select_group_black_0".equals(tag)) {
          return new SelectGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_group_black is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/title_view_toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_view_toolbar is invalid. Received: " + tag);
      }
      // Cases 198, 199 and 200 build ContentRecyclerBinding, ContentRecyclerBinding2 and
      // ContentRecyclerBinding3, each tied to a different pop layout by its tag.
      case  198: {
        if ("layout/view_cabin_setting_pop_0".equals(tag)) {
          return new ContentRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cabin_setting_pop is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/view_select_city_pop_0".equals(tag)) {
          return new ContentRecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_city_pop is invalid. Received: " + tag);
      }
      // Index 200 is the last of this block, because (200 - 1) / 50 = 3. Index 201 gives 4 and
      // goes to the tail method.
      case  200: {
        if ("layout/view_select_current_and_point_pop_0".equals(tag)) {
          return new ContentRecyclerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_current_and_point_pop is invalid. Received: " + tag);
      }
    }
    // Null here means the index lay outside 151 to 200.
    return null;
  }

  /**
   * Tail block with three cases. A layout added as index 204 would still give group 4, so its case
   * belongs in this method. An index of 251 or above gives group 5, which getDataBinder does not
   * branch on, so such a layout would get null unless a further branch and method were added.
   */
  public final ViewDataBinding getBindingForIndices201To203(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Trace: R.layout.view_select_voltage_pop is stored as 201, and (201 - 1) / 50 = 4 selects
      // this method. The tag "layout/view_select_voltage_pop_0" gives an OrderDetailPopBinding.
      case  201: {
        if ("layout/view_select_voltage_pop_0".equals(tag)) {
          return new OrderDetailPopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_voltage_pop is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/view_select_week_0".equals(tag)) {
          return new ContentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_week is invalid. Received: " + tag);
      }
      // Index 203 is the highest in the table: (203 - 1) / 50 = 4. The tag
      // "layout/work_order_item_layout_0" gives a WorkOrderItemBinding.
      case  203: {
        if ("layout/work_order_item_layout_0".equals(tag)) {
          return new WorkOrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for work_order_item_layout is invalid. Received: " + tag);
      }
    }
    // Null here means the index lay outside 201 to 203, which getDataBinder does not pass for
    // group 4 given the stored values.
    return null;
  }

  /**
   * Kept in its own nested class so that its map is built only when getLayoutId first reads tagToLayoutId.
   * It is not built when DataBinderMapperImpl itself is loaded.
   */
  public static class TagLookup {
    /**
     * Keys are the tag strings that the switch cases compare against, and values are the matching
     * R.layout ids. getLayoutId turns a missing key into 0. The map is filled during this class's
     * static initialisation, which finishes before any other thread can read it. The final
     * modifier stops the field from being reassigned, but it does not stop puts into the map.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(203);

    static {
      // Entries follow the same name order and the same "layout/<name>_0" form as the index table.
      // The first key here matches case 1, and each later put lines up with the index of the same
      // layout there.
      tagToLayoutId.put("layout/activity_add_work_order_0", R.layout.activity_add_work_order);
      tagToLayoutId.put("layout/activity_batch_process_work_order_0", R.layout.activity_batch_process_work_order);
      tagToLayoutId.put("layout/activity_battery_circulation_online_record_0", R.layout.activity_battery_circulation_online_record);
      tagToLayoutId.put("layout/activity_battery_circulation_record_0", R.layout.activity_battery_circulation_record);
      tagToLayoutId.put("layout/activity_battery_details_0", R.layout.activity_battery_details);
      tagToLayoutId.put("layout/activity_battery_swap_record_0", R.layout.activity_battery_swap_record);
      tagToLayoutId.put("layout/activity_bd_user_list_0", R.layout.activity_bd_user_list);
      tagToLayoutId.put("layout/activity_binding_agent_0", R.layout.activity_binding_agent);
      tagToLayoutId.put("layout/activity_bluetooth_authorization_0", R.layout.activity_bluetooth_authorization);
      tagToLayoutId.put("layout/activity_bluetooth_operate_0", R.layout.activity_bluetooth_operate);
      tagToLayoutId.put("layout/activity_cabin_fault_list_0", R.layout.activity_cabin_fault_list);
      tagToLayoutId.put("layout/activity_cabinet_detail_0", R.layout.activity_cabinet_detail);
      tagToLayoutId.put("layout/activity_cabinet_search_0", R.layout.activity_cabinet_search);
      tagToLayoutId.put("layout/activity_cabinet_version_0", R.layout.activity_cabinet_version);
      tagToLayoutId.put("layout/activity_central_control_bind_record_0", R.layout.activity_central_control_bind_record);
      tagToLayoutId.put("layout/activity_central_control_detail_0", R.layout.activity_central_control_detail);
      tagToLayoutId.put("layout/activity_change_psw_0", R.layout.activity_change_psw);
      tagToLayoutId.put("layout/activity_claim_devices_0", R.layout.activity_claim_devices);
      tagToLayoutId.put("layout/activity_create_period_0", R.layout.activity_create_period);
      tagToLayoutId.put("layout/activity_create_rule_0", R.layout.activity_create_rule);
      tagToLayoutId.put("layout/activity_customer_detail_edit_0", R.layout.activity_customer_detail_edit);
      tagToLayoutId.put("layout/activity_customer_details_0", R.layout.activity_customer_details);
      tagToLayoutId.put("layout/activity_customer_list_0", R.layout.activity_customer_list);
      tagToLayoutId.put("layout/activity_edit_visit_address_0", R.layout.activity_edit_visit_address);
      tagToLayoutId.put("layout/activity_equipment_search_0", R.layout.activity_equipment_search);
      tagToLayoutId.put("layout/activity_filter_contact_0", R.layout.activity_filter_contact);
      tagToLayoutId.put("layout/activity_goods_0", R.layout.activity_goods);
      tagToLayoutId.put("layout/activity_goods_detail_0", R.layout.activity_goods_detail);
      tagToLayoutId.put("layout/activity_home_0", R.layout.activity_home);
      tagToLayoutId.put("layout/activity_language_setting_0", R.layout.activity_language_setting);
      tagToLayoutId.put("layout/activity_layout_cabinet_info_0", R.layout.activity_layout_cabinet_info);
      tagToLayoutId.put("layout/activity_layout_record_0", R.layout.activity_layout_record);
      tagToLayoutId.put("layout/activity_local_status_0", R.layout.activity_local_status);
      tagToLayoutId.put("layout/activity_login_0", R.layout.activity_login);
      tagToLayoutId.put("layout/activity_manual_replace_0", R.layout.activity_manual_replace);
      tagToLayoutId.put("layout/activity_message_center_0", R.layout.activity_message_center);
      tagToLayoutId.put("layout/activity_new_customer_0", R.layout.activity_new_customer);
      tagToLayoutId.put("layout/activity_operate_factory_time_0", R.layout.activity_operate_factory_time);
      tagToLayoutId.put("layout/activity_patch_detail_0", R.layout.activity_patch_detail);
      tagToLayoutId.put("layout/activity_promote_web_0", R.layout.activity_promote_web);
      tagToLayoutId.put("layout/activity_punch_card_0", R.layout.activity_punch_card);
      tagToLayoutId.put("layout/activity_punch_card_confirm_0", R.layout.activity_punch_card_confirm);
      tagToLayoutId.put("layout/activity_punch_card_more_photo_0", R.layout.activity_punch_card_more_photo);
      tagToLayoutId.put("layout/activity_punch_card_temp_0", R.layout.activity_punch_card_temp);
      tagToLayoutId.put("layout/activity_putaway_cabinet_0", R.layout.activity_putaway_cabinet);
      tagToLayoutId.put("layout/activity_qrcode_0", R.layout.activity_qrcode);
      tagToLayoutId.put("layout/activity_qrcode_picture_0", R.layout.activity_qrcode_picture);
      tagToLayoutId.put("layout/activity_report_0", R.layout.activity_report);
      tagToLayoutId.put("layout/activity_report_detail_0", R.layout.activity_report_detail);
      // This 50th entry matches index 50, the last case of getBindingForIndices1To50. The map
      // itself has no notion of blocks; only the index table and getDataBinder use them.
      tagToLayoutId.put("layout/activity_report_list_0", R.layout.activity_report_list);
      tagToLayoutId.put("layout/activity_rule_manager_0", R.layout.activity_rule_manager);
      tagToLayoutId.put("layout/activity_scan_login_0", R.layout.activity_scan_login);
      tagToLayoutId.put("layout/activity_select_address_map_0", R.layout.activity_select_address_map);
      tagToLayoutId.put("layout/activity_select_bd_0", R.layout.activity_select_bd);
      tagToLayoutId.put("layout/activity_select_handler_0", R.layout.activity_select_handler);
      tagToLayoutId.put("layout/activity_select_more_bd_0", R.layout.activity_select_more_bd);
      tagToLayoutId.put("layout/activity_select_person_liable_0", R.layout.activity_select_person_liable);
      tagToLayoutId.put("layout/activity_select_read_0", R.layout.activity_select_read);
      tagToLayoutId.put("layout/activity_select_responsible_person_0", R.layout.activity_select_responsible_person);
      tagToLayoutId.put("layout/activity_select_role_0", R.layout.activity_select_role);
      tagToLayoutId.put("layout/activity_settings_0", R.layout.activity_settings);
      tagToLayoutId.put("layout/activity_site_edit_0", R.layout.activity_site_edit);
      tagToLayoutId.put("layout/activity_site_list_0", R.layout.activity_site_list);
      tagToLayoutId.put("layout/activity_unshelve_0", R.layout.activity_unshelve);
      tagToLayoutId.put("layout/activity_user_agreement_0", R.layout.activity_user_agreement);
      tagToLayoutId.put("layout/activity_user_detail_0", R.layout.activity_user_detail);
      tagToLayoutId.put("layout/activity_user_search_0", R.layout.activity_user_search);
      tagToLayoutId.put("layout/activity_users_0", R.layout.activity_users);
      tagToLayoutId.put("layout/activity_visit_detail_0", R.layout.activity_visit_detail);
      tagToLayoutId.put("layout/activity_visit_record_filter_0", R.layout.activity_visit_record_filter);
      tagToLayoutId.put("layout/activity_visit_records_0", R.layout.activity_visit_records);
      tagToLayoutId.put("layout/activity_work_order_0", R.layout.activity_work_order);
      tagToLayoutId.put("layout/activity_work_order_detail_0", R.layout.activity_work_order_detail);
      tagToLayoutId.put("layout/activity_work_record_map_0", R.layout.activity_work_record_map);
      // Both the key and the resource name keep the double underscore, the same text that case 75
      // compares against.
      tagToLayoutId.put("layout/address_poi__item_layout_0", R.layout.address_poi__item_layout);
      tagToLayoutId.put("layout/bd_center_data_board_show_0", R.layout.bd_center_data_board_show);
      tagToLayoutId.put("layout/bd_center_data_view_big_0", R.layout.bd_center_data_view_big);
      tagToLayoutId.put("layout/bd_center_data_view_goods_board_0", R.layout.bd_center_data_view_goods_board);
      tagToLayoutId.put("layout/bd_center_data_view_small_0", R.layout.bd_center_data_view_small);
      tagToLayoutId.put("layout/bd_center_head_show_0", R.layout.bd_center_head_show);
      tagToLayoutId.put("layout/bd_map_filter_0", R.layout.bd_map_filter);
      tagToLayoutId.put("layout/bd_selector_bottom_0", R.layout.bd_selector_bottom);
      tagToLayoutId.put("layout/board_cell_view_0", R.layout.board_cell_view);
      tagToLayoutId.put("layout/board_tip_item_layout_0", R.layout.board_tip_item_layout);
      tagToLayoutId.put("layout/device_fragment_0", R.layout.device_fragment);
      tagToLayoutId.put("layout/dialog_date_picker_view_0", R.layout.dialog_date_picker_view);
      tagToLayoutId.put("layout/dialog_disable_box_0", R.layout.dialog_disable_box);
      tagToLayoutId.put("layout/dialog_set_charging_current_0", R.layout.dialog_set_charging_current);
      tagToLayoutId.put("layout/filter_map_by_capacity_pop_layout_0", R.layout.filter_map_by_capacity_pop_layout);
      tagToLayoutId.put("layout/filter_map_by_error_pop_layout_0", R.layout.filter_map_by_error_pop_layout);
      tagToLayoutId.put("layout/filter_map_by_state_pop_layout_0", R.layout.filter_map_by_state_pop_layout);
      tagToLayoutId.put("layout/filter_map_product_pecification_0", R.layout.filter_map_product_pecification);
      tagToLayoutId.put("layout/filter_work_order_pop_layout_0", R.layout.filter_work_order_pop_layout);
      tagToLayoutId.put("layout/fragment_bd_center_0", R.layout.fragment_bd_center);
      tagToLayoutId.put("layout/fragment_bd_map_0", R.layout.fragment_bd_map);
      tagToLayoutId.put("layout/fragment_cabin_0", R.layout.fragment_cabin);
      tagToLayoutId.put("layout/fragment_cabinet_base_info_0", R.layout.fragment_cabinet_base_info);
      tagToLayoutId.put("layout/fragment_change_psw_0", R.layout.fragment_change_psw);
      tagToLayoutId.put("layout/fragment_change_psw_pre_0", R.layout.fragment_change_psw_pre);
      tagToLayoutId.put("layout/fragment_customer_0", R.layout.fragment_customer);
      // This entry, the 101st, matches the first layout that getDataBinder sends to
      // getBindingForIndices101To150.
      tagToLayoutId.put("layout/fragment_inspection_layout_0", R.layout.fragment_inspection_layout);
      tagToLayoutId.put("layout/fragment_monitor_board_0", R.layout.fragment_monitor_board);
      tagToLayoutId.put("layout/fragment_monitor_main_0", R.layout.fragment_monitor_main);
      tagToLayoutId.put("layout/fragment_monitor_map_0", R.layout.fragment_monitor_map);
      tagToLayoutId.put("layout/fragment_operation_0", R.layout.fragment_operation);
      tagToLayoutId.put("layout/fragment_report_0", R.layout.fragment_report);
      tagToLayoutId.put("layout/fragment_search_0", R.layout.fragment_search);
      tagToLayoutId.put("layout/fragment_visitrecord_0", R.layout.fragment_visitrecord);
      tagToLayoutId.put("layout/fragment_work_0", R.layout.fragment_work);
      tagToLayoutId.put("layout/fragment_work_order_layout_0", R.layout.fragment_work_order_layout);
      tagToLayoutId.put("layout/include_battery_item_layout_0", R.layout.include_battery_item_layout);
      tagToLayoutId.put("layout/include_head_cl_alpha_0", R.layout.include_head_cl_alpha);
      tagToLayoutId.put("layout/inspection_done_item_layout_0", R.layout.inspection_done_item_layout);
      tagToLayoutId.put("layout/inspection_not_finish_item_layout_0", R.layout.inspection_not_finish_item_layout);
      tagToLayoutId.put("layout/item_agreement_0", R.layout.item_agreement);
      tagToLayoutId.put("layout/item_baseinfo_date_0", R.layout.item_baseinfo_date);
      tagToLayoutId.put("layout/item_battery_circulation_online_record_0", R.layout.item_battery_circulation_online_record);
      tagToLayoutId.put("layout/item_battery_circulation_record_0", R.layout.item_battery_circulation_record);
      tagToLayoutId.put("layout/item_battery_search_0", R.layout.item_battery_search);
      tagToLayoutId.put("layout/item_battery_station_search_0", R.layout.item_battery_station_search);
      tagToLayoutId.put("layout/item_battery_station_search_abnormal_0", R.layout.item_battery_station_search_abnormal);
      tagToLayoutId.put("layout/item_battery_swap_record_0", R.layout.item_battery_swap_record);
      tagToLayoutId.put("layout/item_bd_customer_0", R.layout.item_bd_customer);
      tagToLayoutId.put("layout/item_bd_customer_duty_0", R.layout.item_bd_customer_duty);
      tagToLayoutId.put("layout/item_bd_goods_data_0", R.layout.item_bd_goods_data);
      tagToLayoutId.put("layout/item_bd_report_0", R.layout.item_bd_report);
      tagToLayoutId.put("layout/item_bluetooth_authorization_0", R.layout.item_bluetooth_authorization);
      tagToLayoutId.put("layout/item_bluetooth_devices_0", R.layout.item_bluetooth_devices);
      tagToLayoutId.put("layout/item_cabin_0", R.layout.item_cabin);
      tagToLayoutId.put("layout/item_cabin_setting_0", R.layout.item_cabin_setting);
      tagToLayoutId.put("layout/item_cabin_toolbar_0", R.layout.item_cabin_toolbar);
      tagToLayoutId.put("layout/item_cabinet_detail_top_toolbar_0", R.layout.item_cabinet_detail_top_toolbar);
      tagToLayoutId.put("layout/item_center_control_search_0", R.layout.item_center_control_search);
      tagToLayoutId.put("layout/item_central_control_bind_record_0", R.layout.item_central_control_bind_record);
      tagToLayoutId.put("layout/item_customer_0", R.layout.item_customer);
      tagToLayoutId.put("layout/item_delete_selected_responsible_person_0", R.layout.item_delete_selected_responsible_person);
      tagToLayoutId.put("layout/item_fault_list_0", R.layout.item_fault_list);
      tagToLayoutId.put("layout/item_fault_list_toolbar_0", R.layout.item_fault_list_toolbar);
      tagToLayoutId.put("layout/item_flexbox_responsible_person_0", R.layout.item_flexbox_responsible_person);
      tagToLayoutId.put("layout/item_goods_0", R.layout.item_goods);
      tagToLayoutId.put("layout/item_language_setting_0", R.layout.item_language_setting);
      tagToLayoutId.put("layout/item_layout_cabinet_info_0", R.layout.item_layout_cabinet_info);
      tagToLayoutId.put("layout/item_message_0", R.layout.item_message);
      tagToLayoutId.put("layout/item_monitor_fault_list_0", R.layout.item_monitor_fault_list);
      tagToLayoutId.put("layout/item_punch_card_photo_0", R.layout.item_punch_card_photo);
      tagToLayoutId.put("layout/item_putaway_cabinet_photo_0", R.layout.item_putaway_cabinet_photo);
      tagToLayoutId.put("layout/item_putaway_cabinet_photo_footerview_0", R.layout.item_putaway_cabinet_photo_footerview);
      tagToLayoutId.put("layout/item_putaway_date_0", R.layout.item_putaway_date);
      tagToLayoutId.put("layout/item_report_visit_log_0", R.layout.item_report_visit_log);
      tagToLayoutId.put("layout/item_rule_bd_0", R.layout.item_rule_bd);
      // This entry, the 151st, matches the first case of getBindingForIndices151To200.
      tagToLayoutId.put("layout/item_search_address_0", R.layout.item_search_address);
      tagToLayoutId.put("layout/item_select_agent_0", R.layout.item_select_agent);
      tagToLayoutId.put("layout/item_select_bd_0", R.layout.item_select_bd);
      tagToLayoutId.put("layout/item_select_bd_contact_0", R.layout.item_select_bd_contact);
      tagToLayoutId.put("layout/item_select_bd_user_0", R.layout.item_select_bd_user);
      tagToLayoutId.put("layout/item_select_charge_current_0", R.layout.item_select_charge_current);
      tagToLayoutId.put("layout/item_select_city_center_0", R.layout.item_select_city_center);
      tagToLayoutId.put("layout/item_select_city_child_name_0", R.layout.item_select_city_child_name);
      tagToLayoutId.put("layout/item_select_city_name_0", R.layout.item_select_city_name);
      tagToLayoutId.put("layout/item_select_city_view_0", R.layout.item_select_city_view);
      tagToLayoutId.put("layout/item_select_contact_0", R.layout.item_select_contact);
      tagToLayoutId.put("layout/item_select_department_0", R.layout.item_select_department);
      tagToLayoutId.put("layout/item_select_department_title_0", R.layout.item_select_department_title);
      tagToLayoutId.put("layout/item_select_deputy_cabinet_0", R.layout.item_select_deputy_cabinet);
      tagToLayoutId.put("layout/item_select_forbidden_reason_type_0", R.layout.item_select_forbidden_reason_type);
      tagToLayoutId.put("layout/item_select_goods_city_name_0", R.layout.item_select_goods_city_name);
      tagToLayoutId.put("layout/item_select_more_bd_0", R.layout.item_select_more_bd);
      tagToLayoutId.put("layout/item_select_om_contact_0", R.layout.item_select_om_contact);
      tagToLayoutId.put("layout/item_select_om_sn_0", R.layout.item_select_om_sn);
      tagToLayoutId.put("layout/item_select_point_type_0", R.layout.item_select_point_type);
      tagToLayoutId.put("layout/item_select_rate_rule_0", R.layout.item_select_rate_rule);
      tagToLayoutId.put("layout/item_select_read_0", R.layout.item_select_read);
      tagToLayoutId.put("layout/item_select_responsible_person_0", R.layout.item_select_responsible_person);
      tagToLayoutId.put("layout/item_select_site_type_center_0", R.layout.item_select_site_type_center);
      tagToLayoutId.put("layout/item_select_voltage_view_0", R.layout.item_select_voltage_view);
      tagToLayoutId.put("layout/item_select_week_0", R.layout.item_select_week);
      tagToLayoutId.put("layout/item_select_week_rule_0", R.layout.item_select_week_rule);
      tagToLayoutId.put("layout/item_site_list_search_0", R.layout.item_site_list_search);
      tagToLayoutId.put("layout/item_trajectory_0", R.layout.item_trajectory);
      tagToLayoutId.put("layout/item_users_0", R.layout.item_users);
      tagToLayoutId.put("layout/item_visit_details_photo_0", R.layout.item_visit_details_photo);
      tagToLayoutId.put("layout/item_visit_person_0", R.layout.item_visit_person);
      tagToLayoutId.put("layout/item_work_detail_deal_with_img_0", R.layout.item_work_detail_deal_with_img);
      tagToLayoutId.put("layout/item_work_detail_dealwith_log_0", R.layout.item_work_detail_dealwith_log);
      tagToLayoutId.put("layout/item_work_detail_img_0", R.layout.item_work_detail_img);
      tagToLayoutId.put("layout/item_workbench_0", R.layout.item_workbench);
      tagToLayoutId.put("layout/left_right_arrow_include_layout_0", R.layout.left_right_arrow_include_layout);
      tagToLayoutId.put("layout/mine_fragment_0", R.layout.mine_fragment);
      tagToLayoutId.put("layout/patch_record_item_layout_0", R.layout.patch_record_item_layout);
      tagToLayoutId.put("layout/pop_address_selector_bottom_0", R.layout.pop_address_selector_bottom);
      tagToLayoutId.put("layout/pop_inspection_range_day_0", R.layout.pop_inspection_range_day);
      tagToLayoutId.put("layout/pop_select_agent_0", R.layout.pop_select_agent);
      tagToLayoutId.put("layout/pop_select_city_bd_0", R.layout.pop_select_city_bd);
      tagToLayoutId.put("layout/pop_select_city_bd_black_0", R.layout.pop_select_city_bd_black);
      tagToLayoutId.put("layout/pop_select_goods_type_black_0", R.layout.pop_select_goods_type_black);
      tagToLayoutId.put("layout/pop_select_group_black_0", R.layout.pop_select_group_black);
      tagToLayoutId.put("layout/title_view_toolbar_0", R.layout.title_view_toolbar);
      tagToLayoutId.put("layout/view_cabin_setting_pop_0", R.layout.view_cabin_setting_pop);
      tagToLayoutId.put("layout/view_select_city_pop_0", R.layout.view_select_city_pop);
      tagToLayoutId.put("layout/view_select_current_and_point_pop_0", R.layout.view_select_current_and_point_pop);
      // This entry, the 201st, matches the first of the three layouts in the tail method
      // getBindingForIndices201To203.
      tagToLayoutId.put("layout/view_select_voltage_pop_0", R.layout.view_select_voltage_pop);
      tagToLayoutId.put("layout/view_select_week_0", R.layout.view_select_week);
      // This is the last of 203 entries, one per index in layoutIdToIndex. A layout added there
      // without a key here resolves to 0 in getLayoutId.
      tagToLayoutId.put("layout/work_order_item_layout_0", R.layout.work_order_item_layout);
    }
  }
}
