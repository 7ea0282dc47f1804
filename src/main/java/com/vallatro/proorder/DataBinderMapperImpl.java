/*
 * Maps Android layout resource ids and view tags to concrete data binding classes for the 46
 * layouts listed here. getDataBinder converts an R.layout id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching *BindingImpl, or throws when the tag is missing
 * or wrong. getLayoutId goes the other way, from a tag string to an R.layout id, through the
 * lazily filled InnerLayoutIdLookup map, and convertBrIdToString turns a small integer id into a
 * name through InnerBrLookup. All state lives in static tables filled during class initialization,
 * which the shown methods only read, and collectDependencies returns one further mapper from the
 * androidx base adapters package.
 */
package com.vallatro.proorder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.databinding.ActivityPreferentialBindingImpl;
import com.vallatro.proorder.databinding.FragmentAddressEditBindingImpl;
import com.vallatro.proorder.databinding.FragmentAddressHomePickBindingImpl;
import com.vallatro.proorder.databinding.FragmentAddressMapBindingImpl;
import com.vallatro.proorder.databinding.FragmentAddressSearchBindingImpl;
import com.vallatro.proorder.databinding.FragmentCartTotalBindingImpl;
import com.vallatro.proorder.databinding.FragmentCouponBindingImpl;
import com.vallatro.proorder.databinding.FragmentCouponHistoryBindingImpl;
import com.vallatro.proorder.databinding.FragmentCouponSelectBindingImpl;
import com.vallatro.proorder.databinding.FragmentDetailBindingImpl;
import com.vallatro.proorder.databinding.FragmentDiscountZoneBindingImpl;
import com.vallatro.proorder.databinding.FragmentFillOrderBindingImpl;
import com.vallatro.proorder.databinding.FragmentGlobalSearchResultBindingImpl;
import com.vallatro.proorder.databinding.FragmentGoodsCategoryBindingImpl;
import com.vallatro.proorder.databinding.FragmentHomeInnerBindingImpl;
import com.vallatro.proorder.databinding.FragmentLoginBindingImpl;
import com.vallatro.proorder.databinding.FragmentMainBindingImpl;
import com.vallatro.proorder.databinding.FragmentMyAddressBindingImpl;
import com.vallatro.proorder.databinding.FragmentOrderContainerBindingImpl;
import com.vallatro.proorder.databinding.FragmentOrderGoodsListBindingImpl;
import com.vallatro.proorder.databinding.FragmentOrderListBindingImpl;
import com.vallatro.proorder.databinding.FragmentOrderStateBindingImpl;
import com.vallatro.proorder.databinding.FragmentPayResultBindingImpl;
import com.vallatro.proorder.databinding.FragmentPointsRecordsBindingImpl;
import com.vallatro.proorder.databinding.FragmentPointsTaskBindingImpl;
import com.vallatro.proorder.databinding.FragmentProfileBindingImpl;
import com.vallatro.proorder.databinding.FragmentRecommendBindingImpl;
import com.vallatro.proorder.databinding.FragmentRefundBindingImpl;
import com.vallatro.proorder.databinding.FragmentRefundContainerBindingImpl;
import com.vallatro.proorder.databinding.FragmentRefundDetailBindingImpl;
import com.vallatro.proorder.databinding.FragmentRefundOpListBindingImpl;
import com.vallatro.proorder.databinding.FragmentRefundRecordListBindingImpl;
import com.vallatro.proorder.databinding.FragmentSearchHistoryBindingImpl;
import com.vallatro.proorder.databinding.FragmentSelectBindingImpl;
import com.vallatro.proorder.databinding.FragmentSettingBindingImpl;
import com.vallatro.proorder.databinding.FragmentShopCategoryBindingImpl;
import com.vallatro.proorder.databinding.FragmentShopHomeBindingImpl;
import com.vallatro.proorder.databinding.FragmentShopListBindingImpl;
import com.vallatro.proorder.databinding.FragmentShopViewpagerBindingImpl;
import com.vallatro.proorder.databinding.FragmentTabHomeBindingImpl;
import com.vallatro.proorder.databinding.FragmentTestBindingImpl;
import com.vallatro.proorder.databinding.ItemDetailHeaderBindingImpl;
import com.vallatro.proorder.databinding.ItemGoodsQualityBindingImpl;
import com.vallatro.proorder.databinding.ItemOrderGoodsHeaderBindingImpl;
import com.vallatro.proorder.databinding.ShopHomeCouponContainerBindingImpl;
import com.vallatro.proorder.databinding.ShopHomeRecContainerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own; every lookup goes through static tables, so any number of
 * instances behave identically and share the same maps.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 46 with no gaps or repeats. They must stay above 0, because 0 is what
   * INTERNAL_LAYOUT_ID_LOOKUP returns for an absent key, and getDataBinder treats anything not
   * above 0 as unknown.
   */
  private static final int LAYOUT_ACTIVITYPREFERENTIAL = 1;

  private static final int LAYOUT_FRAGMENTADDRESSEDIT = 2;

  private static final int LAYOUT_FRAGMENTADDRESSHOMEPICK = 3;

  private static final int LAYOUT_FRAGMENTADDRESSMAP = 4;

  private static final int LAYOUT_FRAGMENTADDRESSSEARCH = 5;

  private static final int LAYOUT_FRAGMENTCARTTOTAL = 6;

  private static final int LAYOUT_FRAGMENTCOUPON = 7;

  private static final int LAYOUT_FRAGMENTCOUPONHISTORY = 8;

  private static final int LAYOUT_FRAGMENTCOUPONSELECT = 9;

  private static final int LAYOUT_FRAGMENTDETAIL = 10;

  private static final int LAYOUT_FRAGMENTDISCOUNTZONE = 11;

  private static final int LAYOUT_FRAGMENTFILLORDER = 12;

  private static final int LAYOUT_FRAGMENTGLOBALSEARCHRESULT = 13;

  private static final int LAYOUT_FRAGMENTGOODSCATEGORY = 14;

  private static final int LAYOUT_FRAGMENTHOMEINNER = 15;

  private static final int LAYOUT_FRAGMENTLOGIN = 16;

  private static final int LAYOUT_FRAGMENTMAIN = 17;

  private static final int LAYOUT_FRAGMENTMYADDRESS = 18;

  private static final int LAYOUT_FRAGMENTORDERCONTAINER = 19;

  private static final int LAYOUT_FRAGMENTORDERGOODSLIST = 20;

  private static final int LAYOUT_FRAGMENTORDERLIST = 21;

  private static final int LAYOUT_FRAGMENTORDERSTATE = 22;

  private static final int LAYOUT_FRAGMENTPAYRESULT = 23;

  private static final int LAYOUT_FRAGMENTPOINTSRECORDS = 24;

  private static final int LAYOUT_FRAGMENTPOINTSTASK = 25;

  private static final int LAYOUT_FRAGMENTPROFILE = 26;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 27;

  private static final int LAYOUT_FRAGMENTREFUND = 28;

  private static final int LAYOUT_FRAGMENTREFUNDCONTAINER = 29;

  private static final int LAYOUT_FRAGMENTREFUNDDETAIL = 30;

  private static final int LAYOUT_FRAGMENTREFUNDOPLIST = 31;

  private static final int LAYOUT_FRAGMENTREFUNDRECORDLIST = 32;

  private static final int LAYOUT_FRAGMENTSEARCHHISTORY = 33;

  private static final int LAYOUT_FRAGMENTSELECT = 34;

  private static final int LAYOUT_FRAGMENTSETTING = 35;

  private static final int LAYOUT_FRAGMENTSHOPCATEGORY = 36;

  private static final int LAYOUT_FRAGMENTSHOPHOME = 37;

  private static final int LAYOUT_FRAGMENTSHOPLIST = 38;

  private static final int LAYOUT_FRAGMENTSHOPVIEWPAGER = 39;

  private static final int LAYOUT_FRAGMENTTABHOME = 40;

  private static final int LAYOUT_FRAGMENTTEST = 41;

  private static final int LAYOUT_ITEMDETAILHEADER = 42;

  private static final int LAYOUT_ITEMORDERGOODSHEADER = 43;

  private static final int LAYOUT_SHOPHOMECOUPONCONTAINER = 44;

  private static final int LAYOUT_SHOPHOMERECCONTAINER = 45;

  /**
   * Numbering follows the order of the puts in the static block below, not alphabetical order.
   * That is why ITEMGOODSQUALITY takes the last value even though other item layouts come before
   * the shop_home containers.
   */
  private static final int LAYOUT_ITEMGOODSQUALITY = 46;

  /**
   * Maps R.layout ids to the local ids above so that getDataBinder can switch on small fixed
   * constants. 46 is only the starting capacity, and it equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // The field initializer above runs before this block because it appears first in the source,
    // so the array exists when these puts run. A layout that has a switch case but no put here can
    // never reach its case: the lookup yields 0 and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preferential, LAYOUT_ACTIVITYPREFERENTIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_edit, LAYOUT_FRAGMENTADDRESSEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_home_pick, LAYOUT_FRAGMENTADDRESSHOMEPICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_map, LAYOUT_FRAGMENTADDRESSMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_search, LAYOUT_FRAGMENTADDRESSSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart_total, LAYOUT_FRAGMENTCARTTOTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_history, LAYOUT_FRAGMENTCOUPONHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_select, LAYOUT_FRAGMENTCOUPONSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_zone, LAYOUT_FRAGMENTDISCOUNTZONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fill_order, LAYOUT_FRAGMENTFILLORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_global_search_result, LAYOUT_FRAGMENTGLOBALSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_category, LAYOUT_FRAGMENTGOODSCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_inner, LAYOUT_FRAGMENTHOMEINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_address, LAYOUT_FRAGMENTMYADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_container, LAYOUT_FRAGMENTORDERCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_goods_list, LAYOUT_FRAGMENTORDERGOODSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_state, LAYOUT_FRAGMENTORDERSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_result, LAYOUT_FRAGMENTPAYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_points_records, LAYOUT_FRAGMENTPOINTSRECORDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_points_task, LAYOUT_FRAGMENTPOINTSTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund, LAYOUT_FRAGMENTREFUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_container, LAYOUT_FRAGMENTREFUNDCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_detail, LAYOUT_FRAGMENTREFUNDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_op_list, LAYOUT_FRAGMENTREFUNDOPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_record_list, LAYOUT_FRAGMENTREFUNDRECORDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_history, LAYOUT_FRAGMENTSEARCHHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select, LAYOUT_FRAGMENTSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_category, LAYOUT_FRAGMENTSHOPCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_home, LAYOUT_FRAGMENTSHOPHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_list, LAYOUT_FRAGMENTSHOPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_viewpager, LAYOUT_FRAGMENTSHOPVIEWPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_header, LAYOUT_ITEMDETAILHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_goods_header, LAYOUT_ITEMORDERGOODSHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_home_coupon_container, LAYOUT_SHOPHOMECOUPONCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_home_rec_container, LAYOUT_SHOPHOMERECCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_quality, LAYOUT_ITEMGOODSQUALITY);
  }

  /**
   * Resolves a single root view to its binding in two steps, table lookup and then tag check.
   * Example: R.layout.fragment_login maps to 16, the switch selects LAYOUT_FRAGMENTLOGIN, and a
   * tag of "layout/fragment_login_0" yields a new FragmentLoginBindingImpl. A tag of
   * "layout/fragment_main_0" on that same view throws IllegalArgumentException instead. A new
   * instance is built on every successful call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get does a binary search over its sorted keys. Any id that was never put,
    // including ids of layouts that use no binding, comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id skips the tag check entirely and falls through to the null return. A
    // view without a tag is rejected only for the 46 layouts listed in the table.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known to be in the table, so views of unknown
      // layouts are never inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException, unlike a wrong tag, which raises
        // IllegalArgumentException in the case below. Callers that catch only one of the two will
        // miss the other.
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws, so no case falls through into the next.
      // Every value from 1 to 46 has a case, so for a listed layout this switch never ends without
      // a result.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPREFERENTIAL: {
          // equals is called on the string literal, so the comparison is exact and case-sensitive,
          // and a tag that is not a String never matches. Such a tag always ends in the
          // IllegalArgumentException below.
          if ("layout/activity_preferential_0".equals(tag)) {
            // The component argument is handed to the binding constructor unchanged; this method
            // does not check it for null.
            return new ActivityPreferentialBindingImpl(component, view);
          }
          // The message embeds the received tag through string concatenation. That calls the tag's
          // toString, which is possible because the tag was already checked for null.
          throw new IllegalArgumentException("The tag for activity_preferential is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSEDIT: {
          if ("layout/fragment_address_edit_0".equals(tag)) {
            return new FragmentAddressEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSHOMEPICK: {
          if ("layout/fragment_address_home_pick_0".equals(tag)) {
            return new FragmentAddressHomePickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_home_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSMAP: {
          if ("layout/fragment_address_map_0".equals(tag)) {
            return new FragmentAddressMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSSEARCH: {
          if ("layout/fragment_address_search_0".equals(tag)) {
            return new FragmentAddressSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARTTOTAL: {
          if ("layout/fragment_cart_total_0".equals(tag)) {
            return new FragmentCartTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart_total is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPON: {
          if ("layout/fragment_coupon_0".equals(tag)) {
            return new FragmentCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONHISTORY: {
          if ("layout/fragment_coupon_history_0".equals(tag)) {
            return new FragmentCouponHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONSELECT: {
          if ("layout/fragment_coupon_select_0".equals(tag)) {
            return new FragmentCouponSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAIL: {
          if ("layout/fragment_detail_0".equals(tag)) {
            return new FragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOUNTZONE: {
          if ("layout/fragment_discount_zone_0".equals(tag)) {
            return new FragmentDiscountZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discount_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILLORDER: {
          if ("layout/fragment_fill_order_0".equals(tag)) {
            return new FragmentFillOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fill_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGLOBALSEARCHRESULT: {
          if ("layout/fragment_global_search_result_0".equals(tag)) {
            return new FragmentGlobalSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_global_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSCATEGORY: {
          if ("layout/fragment_goods_category_0".equals(tag)) {
            return new FragmentGoodsCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEINNER: {
          if ("layout/fragment_home_inner_0".equals(tag)) {
            return new FragmentHomeInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_inner is invalid. Received: " + tag);
        }
        // Example of the pattern: local id 16 accepts exactly "layout/fragment_login_0". The same
        // string is the key that InnerLayoutIdLookup maps back to R.layout.fragment_login, so both
        // tables must be edited together.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYADDRESS: {
          if ("layout/fragment_my_address_0".equals(tag)) {
            return new FragmentMyAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERCONTAINER: {
          if ("layout/fragment_order_container_0".equals(tag)) {
            return new FragmentOrderContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERGOODSLIST: {
          if ("layout/fragment_order_goods_list_0".equals(tag)) {
            return new FragmentOrderGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSTATE: {
          if ("layout/fragment_order_state_0".equals(tag)) {
            return new FragmentOrderStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_state is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYRESULT: {
          if ("layout/fragment_pay_result_0".equals(tag)) {
            return new FragmentPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTSRECORDS: {
          if ("layout/fragment_points_records_0".equals(tag)) {
            return new FragmentPointsRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_points_records is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTSTASK: {
          if ("layout/fragment_points_task_0".equals(tag)) {
            return new FragmentPointsTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_points_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFUND: {
          if ("layout/fragment_refund_0".equals(tag)) {
            return new FragmentRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFUNDCONTAINER: {
          if ("layout/fragment_refund_container_0".equals(tag)) {
            return new FragmentRefundContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refund_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFUNDDETAIL: {
          if ("layout/fragment_refund_detail_0".equals(tag)) {
            return new FragmentRefundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refund_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFUNDOPLIST: {
          if ("layout/fragment_refund_op_list_0".equals(tag)) {
            return new FragmentRefundOpListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refund_op_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFUNDRECORDLIST: {
          if ("layout/fragment_refund_record_list_0".equals(tag)) {
            return new FragmentRefundRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refund_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHHISTORY: {
          if ("layout/fragment_search_history_0".equals(tag)) {
            return new FragmentSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECT: {
          if ("layout/fragment_select_0".equals(tag)) {
            return new FragmentSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPCATEGORY: {
          if ("layout/fragment_shop_category_0".equals(tag)) {
            return new FragmentShopCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPHOME: {
          if ("layout/fragment_shop_home_0".equals(tag)) {
            return new FragmentShopHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPLIST: {
          if ("layout/fragment_shop_list_0".equals(tag)) {
            return new FragmentShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPVIEWPAGER: {
          if ("layout/fragment_shop_viewpager_0".equals(tag)) {
            return new FragmentShopViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABHOME: {
          if ("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEST: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        // The item and container layouts below use the same tag scheme as the fragments: a
        // "layout/" prefix, the resource name, and the "_0" suffix.
        case  LAYOUT_ITEMDETAILHEADER: {
          if ("layout/item_detail_header_0".equals(tag)) {
            return new ItemDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERGOODSHEADER: {
          if ("layout/item_order_goods_header_0".equals(tag)) {
            return new ItemOrderGoodsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_goods_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPHOMECOUPONCONTAINER: {
          if ("layout/shop_home_coupon_container_0".equals(tag)) {
            return new ShopHomeCouponContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_home_coupon_container is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPHOMERECCONTAINER: {
          if ("layout/shop_home_rec_container_0".equals(tag)) {
            return new ShopHomeRecContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_home_rec_container is invalid. Received: " + tag);
        }
        // Last case, matching local id 46. A new layout needs a new constant, a put in the static
        // block, a case here, and a tag entry in InnerLayoutIdLookup; omitting any one gives null,
        // 0, or a wrong-tag exception at run time.
        case  LAYOUT_ITEMGOODSQUALITY: {
          if ("layout/item_goods_quality_0".equals(tag)) {
            return new ItemGoodsQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_quality is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning layoutId is not among the 46 puts. Example:
    // an id absent from the table skips the tag check and comes back as null without any
    // exception.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views, where only the first view's tag
   * is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when
    // the array has at least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view variant, a listed layout whose first view has no tag throws rather
        // than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a listed layout whose first view is tagged still falls
      // through to the null return below.
      switch(localizedLayoutId) {
      }
    }
    // Every path that does not throw ends here, so this overload returns null in all non-throwing
    // cases.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id it names. Both null and unknown tags yield
   * 0, the same value used elsewhere here to mean absent.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also produce null and so 0. The guard returns that same answer
    // without touching InnerLayoutIdLookup, so a null tag never triggers its initialization.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup.sKeys initializes that nested class and fills its map,
    // following Java's class-initialization rules. The 46 puts therefore run once, on the first
    // non-null lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present. Example: "layout/fragment_login_0" gives
    // R.layout.fragment_login, while "layout/fragment_login_1" or "fragment_login" gives 0,
    // because only the exact "layout/<name>_0" keys are stored.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a small integer id into its name by direct lookup in InnerBrLookup. The first call
   * initializes that nested class and fills its array.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put. Any id outside 0 to 4 therefore
    // yields null rather than an exception, and callers must handle that.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the list of other mappers to consult. The list is built fresh on each call, so callers
   * may modify it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base adapters mapper instance is created on every call, not cached in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table used by convertBrIdToString. Because the table sits in a nested
   * class, it is built the first time sKeys is accessed rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Six is only the starting capacity; the block below puts five entries, under keys 0 through
     * 4.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Key 0 maps to "_all". The remaining keys count up by one with no gaps, so valid ids are
      // exactly 0 to 4.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
      sKeys.put(2, "callback");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "cb");
    }
  }

  /**
   * Holds the tag-to-layout map for getLayoutId. It is filled on first access of sKeys, so apps
   * that never call getLayoutId with a non-null tag never build it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 46 rounds up to a 64-slot table with the default 0.75 load factor, a
     * resize threshold of 48. The 46 entries below therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each key is the exact tag string that the matching case in getDataBinder accepts, and each
      // value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to the same local id. A key
      // that differs by one character here returns 0 from getLayoutId while getDataBinder still
      // works.
      sKeys.put("layout/activity_preferential_0", R.layout.activity_preferential);
      sKeys.put("layout/fragment_address_edit_0", R.layout.fragment_address_edit);
      sKeys.put("layout/fragment_address_home_pick_0", R.layout.fragment_address_home_pick);
      sKeys.put("layout/fragment_address_map_0", R.layout.fragment_address_map);
      sKeys.put("layout/fragment_address_search_0", R.layout.fragment_address_search);
      sKeys.put("layout/fragment_cart_total_0", R.layout.fragment_cart_total);
      sKeys.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
      sKeys.put("layout/fragment_coupon_history_0", R.layout.fragment_coupon_history);
      sKeys.put("layout/fragment_coupon_select_0", R.layout.fragment_coupon_select);
      sKeys.put("layout/fragment_detail_0", R.layout.fragment_detail);
      sKeys.put("layout/fragment_discount_zone_0", R.layout.fragment_discount_zone);
      sKeys.put("layout/fragment_fill_order_0", R.layout.fragment_fill_order);
      sKeys.put("layout/fragment_global_search_result_0", R.layout.fragment_global_search_result);
      sKeys.put("layout/fragment_goods_category_0", R.layout.fragment_goods_category);
      sKeys.put("layout/fragment_home_inner_0", R.layout.fragment_home_inner);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_my_address_0", R.layout.fragment_my_address);
      sKeys.put("layout/fragment_order_container_0", R.layout.fragment_order_container);
      sKeys.put("layout/fragment_order_goods_list_0", R.layout.fragment_order_goods_list);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_order_state_0", R.layout.fragment_order_state);
      sKeys.put("layout/fragment_pay_result_0", R.layout.fragment_pay_result);
      sKeys.put("layout/fragment_points_records_0", R.layout.fragment_points_records);
      sKeys.put("layout/fragment_points_task_0", R.layout.fragment_points_task);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/fragment_refund_0", R.layout.fragment_refund);
      sKeys.put("layout/fragment_refund_container_0", R.layout.fragment_refund_container);
      sKeys.put("layout/fragment_refund_detail_0", R.layout.fragment_refund_detail);
      sKeys.put("layout/fragment_refund_op_list_0", R.layout.fragment_refund_op_list);
      sKeys.put("layout/fragment_refund_record_list_0", R.layout.fragment_refund_record_list);
      sKeys.put("layout/fragment_search_history_0", R.layout.fragment_search_history);
      sKeys.put("layout/fragment_select_0", R.layout.fragment_select);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_shop_category_0", R.layout.fragment_shop_category);
      sKeys.put("layout/fragment_shop_home_0", R.layout.fragment_shop_home);
      sKeys.put("layout/fragment_shop_list_0", R.layout.fragment_shop_list);
      sKeys.put("layout/fragment_shop_viewpager_0", R.layout.fragment_shop_viewpager);
      sKeys.put("layout/fragment_tab_home_0", R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_test_0", R.layout.fragment_test);
      sKeys.put("layout/item_detail_header_0", R.layout.item_detail_header);
      sKeys.put("layout/item_order_goods_header_0", R.layout.item_order_goods_header);
      sKeys.put("layout/shop_home_coupon_container_0", R.layout.shop_home_coupon_container);
      sKeys.put("layout/shop_home_rec_container_0", R.layout.shop_home_rec_container);
      // Last of the 46 entries, matching the last put in the outer static block. With 46 keys the
      // map stays under the 48-entry threshold set by its capacity.
      sKeys.put("layout/item_goods_quality_0", R.layout.item_goods_quality);
    }
  }
}
