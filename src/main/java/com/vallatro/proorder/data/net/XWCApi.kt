/*
 * Declares the app's HTTP endpoints as a Retrofit interface, with one shared implementation built
 * from getRetrofitInstance(urlConfig.originUrl) and handed out through XWCApi(). Almost every call
 * is a GET to /pronline/Msg, where the FunName query fixed in each annotation picks the server
 * operation and the method's @Query arguments are appended after it. Each response body is
 * deserialized into XWC wrapping a per-endpoint payload type. Suspend methods run the request when
 * awaited, while methods returning Call only build a request that the caller must execute or
 * enqueue. Only getBaseUrl names its own host, and only the two upload methods use POST.
 */
package com.vallatro.proorder.data.net

import com.vallatro.proorder.data.AddressItem
import com.vallatro.proorder.data.AfterSaleWrap
import com.vallatro.proorder.data.AliSignResult
import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.BaseUrlInfo
import com.vallatro.proorder.data.CarGoodsWrap
import com.vallatro.proorder.data.CityInfo
import com.vallatro.proorder.data.CodeItem
import com.vallatro.proorder.data.CouponInfo
import com.vallatro.proorder.data.CouponOrderInfo
import com.vallatro.proorder.data.DetailType
import com.vallatro.proorder.data.DiscountedListWrap
import com.vallatro.proorder.data.GoodsArrayAfterWrap
import com.vallatro.proorder.data.GoodsArrayBeforeWrap
import com.vallatro.proorder.data.GoodsInfo
import com.vallatro.proorder.data.HomeType
import com.vallatro.proorder.data.KfPhoneInfo
import com.vallatro.proorder.data.LoginInfo
import com.vallatro.proorder.data.MyAddressWrap
import com.vallatro.proorder.data.OrderDetail
import com.vallatro.proorder.data.OrderGoodsInfo
import com.vallatro.proorder.data.OrderItem
import com.vallatro.proorder.data.OrderNoInfo
import com.vallatro.proorder.data.OrderNumInfo
import com.vallatro.proorder.data.PayStatus
import com.vallatro.proorder.data.PickupTimeWrap
import com.vallatro.proorder.data.PopupCouponsArrayWrap
import com.vallatro.proorder.data.PreOrderInfo
import com.vallatro.proorder.data.ReasonWrap
import com.vallatro.proorder.data.RefundDetail
import com.vallatro.proorder.data.RefundMoney
import com.vallatro.proorder.data.RefundRecordItem
import com.vallatro.proorder.data.RefundResult
import com.vallatro.proorder.data.ShopInRangeInfo
import com.vallatro.proorder.data.ShopInfoArrayWrap
import com.vallatro.proorder.data.UpdateInfo
import com.vallatro.proorder.data.UploadPicsResult
import com.vallatro.proorder.data.WxSignResult
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.models2.CartCount
import com.vallatro.proorder.data.models2.CategoryArray
import com.vallatro.proorder.data.models2.CouponModel
import com.vallatro.proorder.data.models2.Discount
import com.vallatro.proorder.data.models2.GlobalSearchArray
import com.vallatro.proorder.data.models2.GlobalSearchResult
import com.vallatro.proorder.data.models2.GoodsCategoryLeft
import com.vallatro.proorder.data.models2.GoodsWithSubCategoryArray
import com.vallatro.proorder.data.models2.GroupIdResult
import com.vallatro.proorder.data.models2.HomeModel
import com.vallatro.proorder.data.models2.HotKeyWords
import com.vallatro.proorder.data.models2.Points
import com.vallatro.proorder.data.models2.PointsDetail
import com.vallatro.proorder.data.models2.ShopCategory
import com.vallatro.proorder.data.models2.ShopInfoV2
import com.vallatro.proorder.data.models2.TabHomeHeader
import com.vallatro.proorder.data.models2.TotalCart

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Query

import unnamed.getRetrofitInstance
import unnamed.urlConfig

/**
 * Retrofit builds the implementation from these annotations. Every argument has a non-null Kotlin
 * type, so each declared query key is always sent; an empty string goes out as the key with an
 * empty value rather than being left off.
 */
interface XWCApi {
    companion object{
        /**
         * Evaluated once, when the companion is initialized, so urlConfig.originUrl is read only
         * at that moment and every caller shares this one proxy.
         */
        private val impl: XWCApi =
            getRetrofitInstance(urlConfig.originUrl).create(XWCApi::class.java)

        /**
         * Lets callers write XWCApi() to reach the shared instance instead of going through the
         * companion.
         */
        operator fun invoke() = impl
    }

    /**
     * The annotation holds a full URL, which Retrofit uses in place of the base URL. apptype is
     * fixed in that URL and appversion is appended as one more query parameter.
     */
    @GET("http://www.app-host.example/pronline/Msg?FunName=spGetAddressInfo&apptype=2")
    suspend fun getBaseUrl(@Query("appversion") versionName: String): XWC<BaseUrlInfo>

    /**
     * The leading slash makes Retrofit resolve the path against the host of the base URL and drop
     * any path the base URL carries; the same holds for every relative endpoint below.
     */
    @GET("/pronline/Msg?FunName=getAppOpenCityList")
    suspend fun getCityList(): XWC<ArrayWrap<CityInfo>>

    /**
     * phoneNum is sent under the key mobno, and nothing here checks its format.
     */
    @GET("/pronline/Msg?FunName=spcGetSmsVcodeV4")
    suspend fun getCode(@Query("mobno") phoneNum: String): XWC<CodeItem>

    @GET("/pronline/Msg?FunName=spcLoginAuthV2")
    suspend fun login(
        @Query("tsid") tsid: String,
        @Query("smsvcode") smsvcode: String,
        @Query("deviceid") deviceid: String,
        @Query("appid") appid: String
    ): XWC<LoginInfo>

    /**
     * XWC<Any> leaves the payload untyped, so callers can inspect the wrapper but get no typed
     * fields. getCoupon, cancelRefund, editAddressV2 and cancelOrder return the same shape.
     */
    @GET("/pronline/Msg?FunName=spcLoginOut")
    suspend fun logout(@Query("appid") appid: String): XWC<Any>

    @GET("/pronline/Msg?FunName=spcGetSearchInfo")
    suspend fun getSearchOrHotList(@Query("action") action: String): XWC<HotKeyWords>

    @GET("/pronline/Msg?FunName=spcGetMoreCategoryList")
    suspend fun getMoreCategoryList(): XWC<CategoryArray>

    /**
     * Same OrderGoodsInfo element type as getOrderGoodsListInfo, but inside GoodsArrayBeforeWrap
     * and keyed only by groupid, with no order number.
     */
    @GET("/pronline/Msg?FunName=spcGetPreOdList")
    suspend fun getPreOrderGoodsList(@Query("groupid") groupid: String): XWC<GoodsArrayBeforeWrap<OrderGoodsInfo>>

    /**
     * page and limit are sent as decimal integers with no range check here, so zero or negative
     * values reach the server unchanged; the same applies to every paged method.
     */
    @GET("/pronline/Msg?FunName=spcGetOdyhList")
    suspend fun getDiscountedGoods(
        @Query("groupid") groupid: String,
        @Query("odyhsid") odyhsid: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): XWC<DiscountedListWrap>

    @GET("/pronline/Msg?FunName=spcGetOdYhqById")
    suspend fun getCoupon(
        @Query("groupid") groupid: String,
        @Query("spctsid") spctsid: String
    ): XWC<Any>

    @GET("/pronline/Msg?FunName=spcGetHomeInfo")
    suspend fun getHomeInfo(@Query("groupid") groupid: String): XWC<HomeType>

    @GET("/pronline/Msg?FunName=getProductCategoryListForApp")
    suspend fun getProductCategoryList(@Query("groupid") groupid: String): XWC<ArrayWrap<GoodsCategoryLeft>>

    /**
     * The Kotlin parameter recommendNameSid goes out under the key recommandNameSid. The parameter
     * can be renamed freely, but the annotation string is what the server receives.
     */
    @GET("/pronline/Msg?FunName=getProductRecommandListByName")
    suspend fun getCategoryInfo(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("recommandNameSid") recommendNameSid: String,
        @Query("groupid") groupid: String
    ): XWC<ArrayWrap<GoodsInfo>>

    /**
     * Because this is a GET, all five values, including the free-text orderdes, travel in the URL.
     * Retrofit percent-encodes them, so spaces or non-ASCII characters are sent encoded.
     */
    @GET("/pronline/Msg?FunName=spcGsOrderV3")
    suspend fun getOrderNo(
        @Query("addsid") addsid: String,
        @Query("sdtime") sdtime: String,
        @Query("orderdes") orderdes: String,
        @Query("couponid") couponid: String,
        @Query("groupid") groupid: String
    ): XWC<OrderNoInfo>

    @GET("/pronline/Msg?FunName=spcGetOdDetInfoV3")
    suspend fun getOrderDetail(
        @Query("orderno") orderno: String,
        @Query("groupid") groupid: String
    ): XWC<OrderDetail>

    @GET("/pronline/Msg?FunName=spcGetOdssumV2")
    suspend fun getOdsSum(): XWC<OrderNumInfo>

    /**
     * type is an Int while appid is a string. Both are sent with the paging values, and the rows
     * come back as ArrayWrap<OrderItem>.
     */
    @GET("/pronline/Msg?FunName=spcGetOdListV3")
    suspend fun getOrderListInfo(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("appid") appid: String
    ): XWC<ArrayWrap<OrderItem>>

    @GET("/pronline/Msg?FunName=spcGetOdGsList")
    suspend fun getOrderGoodsListInfo(
        @Query("orderno") orderno: String,
        @Query("groupid") groupid: String
    ): XWC<GoodsArrayAfterWrap<OrderGoodsInfo>>

    /**
     * isusecp is an integer sent beside the couponid string. Both are always present, so a caller
     * that has no coupon still passes some couponid value.
     */
    @GET("/pronline/Msg?FunName=spcGetPreOdInfoV2")
    suspend fun getPreOrderInfo(
        @Query("couponid") couponid: String,
        @Query("isusecp") isusecp: Int,
        @Query("addsid") addsid: String,
        @Query("groupid") groupid: String
    ): XWC<PreOrderInfo>

    /**
     * Both odsid and odsids are always sent, so a caller acting on one of them still passes a
     * string for the other, possibly empty. actionTotalCart takes the same item arguments without
     * coordinates and parses TotalCart instead of CarGoodsWrap.
     */
    @GET("/pronline/Msg?FunName=spcCartV3")
    suspend fun actionSingleCart(
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String,
        @Query("odsid") odSid: String,
        @Query("odsids") odsids: String,
        @Query("odquantity") odquantity: Int,
        @Query("action") action: String,
        @Query("groupid") groupid: String
    ): XWC<CarGoodsWrap>

    @GET("/pronline/Msg?FunName=spcCartListV4")
    suspend fun actionTotalCart(
        @Query("odsid") odSid: String,
        @Query("odsids") odsids: String,
        @Query("odquantity") odquantity: Int,
        @Query("action") action: String,
        @Query("groupid") groupid: String
    ): XWC<TotalCart>

    @GET("/pronline/Msg?FunName=getSubCategoryListByParentIdForApp")
    suspend fun getSecondShopCategoryList(@Query("categoryId") categoryId: String): XWC<ArrayWrap<ShopCategory>>

    /**
     * This FunName differs from getMoreCategoryList's only by its prefix, yet the result is
     * ArrayWrap<ShopCategory> rather than CategoryArray. Calling the wrong method parses the wrong
     * shape.
     */
    @GET("/pronline/Msg?FunName=getMoreCategoryList")
    suspend fun getFirstShopCategoryList(): XWC<ArrayWrap<ShopCategory>>

    /**
     * Coordinates are strings, so the caller controls their formatting and precision; nothing here
     * converts or validates them.
     */
    @GET("/pronline/Msg?FunName=isLocationInTheRange")
    suspend fun isAddressInShopRange(
        @Query("groupid") groupid: String,
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String
    ): XWC<ShopInRangeInfo>

    @GET("/pronline/Msg?FunName=spcGetHomeInfoV2")
    suspend fun loadHomeHeader(
        @Query("version") version: String
    ): XWC<TabHomeHeader>

    @GET("/pronline/Msg?FunName=spcGetGroupidListV2")
    suspend fun getShopList(
        @Query("longitude")
        longitude: String,
        @Query("latitude") latitude: String,
        @Query("keywords") keywords: String,
        @Query("appid") appid: String
    ): XWC<ShopInfoArrayWrap>

    /**
     * Shares its FunName with getThirdShopList. The two differ only in their last query key,
     * orderNumber versus subCategoryId, and in the element type they parse. Nothing is sent until
     * the caller runs the Call, and each Call runs only once, so clone it to retry.
     */
    @GET("/pronline/Msg?FunName=getNearbyGroupList")
    fun getHomeShopList(
        @Query("longitude")
        longitude: String,
        @Query("latitude") latitude: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("categoryId") categoryId: String,
        @Query("keywords") keywords: String,
        @Query("orderNumber") orderNumber: Int
    ): Call<XWC<ArrayWrap<HomeModel.Shop>>>

    @GET("/pronline/Msg?FunName=getNearbyGroupList")
    fun getThirdShopList(
        @Query("longitude")
        longitude: String,
        @Query("latitude") latitude: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("categoryId") categoryId: String,
        @Query("keywords") keywords: String,
        @Query("subCategoryId") subCategoryId: String
    ): Call<XWC<ArrayWrap<ShopInfoV2>>>

    @GET("/pronline/Msg?FunName=getSubCategoryAndItsProductList")
    suspend fun getSecondGoodsList(
        @Query("groupid") groupid: String,
        @Query("categoryId") categoryId: String
    ): XWC<GoodsWithSubCategoryArray>

    @GET("/pronline/Msg?FunName=cancelApplicationForRefund")
    suspend fun cancelRefund(
        @Query("refundno") refundno: String
    ): XWC<Any>

    @GET("/pronline/Msg?FunName=getChargebackDetail")
    suspend fun getRefundRecordDetail(
        @Query("groupid") groupid: String,
        @Query("refundno") refundno: String
    ): XWC<RefundDetail>

    /**
     * Unlike getRefundRecordDetail, this takes no groupid; it sends appid along with the paging
     * values.
     */
    @GET("/pronline/Msg?FunName=getAllApplicationRecordsByGroupIdV2")
    suspend fun refundRecordList(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("appid") appid: String
    ): XWC<ArrayWrap<RefundRecordItem>>

    @GET("/pronline/Msg?FunName=getDiscountListById")
    fun getDiscountList(
        @Query("discountSid") discountSid: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Call<XWC<ArrayWrap<Discount.Total>>>

    /**
     * rfmoney is text, so the amount goes out exactly as the caller formats it, while rftype,
     * rfreason and rfquantity are integers. All eleven keys are sent on every request.
     */
    @GET("/pronline/Msg?FunName=applyRefund")
    suspend fun orderRefund(
        @Query("orderno") orderno: String,
        @Query("sid") sid: String,
        @Query("rfquantity") rfquantity: Int,
        @Query("rfmoney") rfmoney: String,
        @Query("rftype") rftype: Int,
        @Query("rfreason") rfreason: Int,
        @Query("rfdes") rfdes: String,
        @Query("rfimgpaths") rfimgpaths: String,
        @Query("odsid") odsid: String,
        @Query("pickuptime") pickuptime: String,
        @Query("groupid") groupid: String
    ): XWC<RefundResult>

    /**
     * getAllAddressList and getSuggestAddressList also return ArrayWrap<AddressItem>. Of the
     * three, only getAllAddressList omits groupid.
     */
    @GET("/pronline/Msg?FunName=spcPodGetAddressList")
    suspend fun getAddressListByGroupId(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("groupid") groupid: String
    ): XWC<ArrayWrap<AddressItem>>

    @GET("/pronline/Msg?FunName=getAddressListV2")
    suspend fun getAllAddressList(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): XWC<ArrayWrap<AddressItem>>

    @GET("/pronline/Msg?FunName=spGetKsAddressList")
    suspend fun getSuggestAddressList(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("groupid") groupid: String
    ): XWC<ArrayWrap<AddressItem>>

    /**
     * A single endpoint covers every edit, and the operate value is passed through unchanged. All
     * fourteen keys are sent each time, so a field that does not apply still needs a value, even
     * an empty one.
     */
    @GET("/pronline/Msg?FunName=spcEditUserAddressV2")
    suspend fun editAddressV2(
        @Query("operate") operate: String,
        @Query("addsid") addsid: String,
        @Query("recname") recname: String,
        @Query("mono") mono: String,
        @Query("mapaddress") mapaddress: String,
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String,
        @Query("sex") sex: Int,
        @Query("oddefault") oddefault: Int,
        @Query("province") province: String,
        @Query("city") city: String,
        @Query("area") area: String,
        @Query("code") code: String,
        @Query("detaddress") detaddress: String
    ):
            XWC<Any>

    @GET("/pronline/Msg?FunName=spcAddGetGroupidV2")
    suspend fun getAddressGroupId(
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String,
        @Query("mapaddress") mapaddress: String,
        @Query("addsid") addsid: String,
        @Query("type") type: Int,
        @Query("IMSI") imsi: String,
        @Query("IMEI") imei: String,
        @Query("dtype") dtype: Int,
        @Query("pptype") pptype: String,
        @Query("xtversion") xtversion: String,
        @Query("appversion") appversion: String,
        @Query("xhtype") xhtype: String,
        @Query("code") code: String,
        @Query("province") province: String,
        @Query("city") city: String,
        @Query("area") area: String
    ):
            XWC<GroupIdResult>

    @GET("/pronline/Msg?FunName=spcGetAddOther")
    suspend fun getPickUserAddressList():
            XWC<MyAddressWrap>


    /**
     * getPtSupportPhone parses the same KfPhoneInfo shape but takes no groupid.
     */
    @GET("/pronline/Msg?FunName=spcGetKfphoneno")
    suspend fun getShopSupportPhone(
        @Query("groupid") groupid: String
    ):
            XWC<KfPhoneInfo>

    /**
     * requestSdTime returns the same ArrayWrap<PickupTimeWrap> type from a different FunName, so
     * the caller's choice of method decides which list is fetched.
     */
    @GET("/pronline/Msg?FunName=spcGetQhTimeList")
    suspend fun getPickupTime(
        @Query("groupid") groupid: String
    ):
            XWC<ArrayWrap<PickupTimeWrap>>

    @GET("/pronline/Msg?FunName=spcGetOdInfoQuery")
    suspend fun getQueryList(
        @Query("keywords") keywords: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("groupid") groupid: String
    ):
            XWC<ArrayWrap<GoodsInfo>>

    /**
     * The query keys differ from the Kotlin names: subCategoryId is sent as subcateid, keyword as
     * keywords and orderType as sorttype. subCategoryList has the same signature and result type
     * under another FunName.
     */
    @GET("/pronline/Msg?FunName=spcPtOdQuery")
    fun globalGoodsSearch(
        @Query("subcateid") subCategoryId: String,
        @Query("keywords") keyword: String,
        @Query("sorttype") orderType: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ):
            Call<XWC<ArrayWrap<GlobalSearchResult>>>

    @GET("/pronline/Msg?FunName=spcGetJxodList")
    suspend fun getRecommendList(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("groupid") groupid: String
    ):
            XWC<ArrayWrap<GoodsInfo>>

    /**
     * Returns a Call like the other list methods of this kind, so the caller decides when and how
     * to run it; getPoints, by contrast, suspends and returns the parsed total directly.
     */
    @GET("/pronline/Msg?FunName=getCreditDetailList")
    fun getPointsList(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ):
            Call<XWC<ArrayWrap<PointsDetail>>>

    @GET("/pronline/Msg?FunName=getCreditAmount")
    suspend fun getPoints(): XWC<Points>

    @GET("/pronline/Msg?FunName=spcGetUseSpcnList")
    suspend fun getOrderCouponsList(
        @Query("couponid") couponid: String,
        @Query("groupid") groupid: String
    ): XWC<CouponOrderInfo>

    @GET("/pronline/Msg?FunName=spcGetSdTimeList")
    suspend fun requestSdTime(
        @Query("groupid") groupid: String
    ):
            XWC<ArrayWrap<PickupTimeWrap>>

    /**
     * Same arguments as wxSign; only the FunName and the result type differ. money is a string, so
     * its decimal form is whatever the caller builds.
     */
    @GET("/pronline/Msg?FunName=spcCreateAliAppOrderV2")
    suspend fun aliSign(
        @Query("money") money: String,
        @Query("orderno") orderno: String
    ):
            XWC<AliSignResult>

    @GET("/pronline/Msg?FunName=spcCreateWxAppOrderV2")
    suspend fun wxSign(
        @Query("money") money: String,
        @Query("orderno") orderno: String
    ):
            XWC<WxSignResult>

    @GET("/pronline/Msg?FunName=spcPayIsOk")
    suspend fun checkPayResult(
        @Query("orderno") orderno: String
    ):
            XWC<PayStatus>

    @GET("/pronline/Msg?FunName=spcCancelOrderV2")
    suspend fun cancelOrder(
        @Query("orderno") orderno: String,
        @Query("groupid") groupid: String
    ):
            XWC<Any>

    @GET("/pronline/Msg?FunName=spcGetPtKf")
    suspend fun getPtSupportPhone(): XWC<KfPhoneInfo>

    /**
     * atype is fixed in the annotation, so the request carries FunName, atype, appid and version.
     */
    @GET("/pronline/Msg?FunName=spAppUpdate&atype=2")
    suspend fun appUpdate(
        @Query("appid") appid: String,
        @Query("version") version: String
    ): XWC<UpdateInfo>

    /**
     * getCouponsListV2 has the same paging arguments and result type; only the FunName tells the
     * two lists apart.
     */
    @GET("/pronline/Msg?FunName=spcGetSpcnHisListV2")
    fun getCouponsHistoryListV2(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Call<XWC<ArrayWrap<CouponModel.Total>>>

    @GET("/pronline/Msg?FunName=spcGetSpcnListV2")
    fun getCouponsListV2(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Call<XWC<ArrayWrap<CouponModel.Total>>>

    @GET("/pronline/Msg?FunName=spcGetSpstInfo")
    suspend fun getPopupCouponsList(
        @Query("groupid") groupid: String,
        @Query("version") version: String
    ):
            XWC<PopupCouponsArrayWrap<CouponInfo>>

    @GET("/pronline/Msg?FunName=spcGetRfreason")
    suspend fun getReasons(
        @Query("orderno") orderno: String,
        @Query("groupid") groupid: String
    ):
            XWC<ReasonWrap>

    @GET("/pronline/Msg?FunName=spcGetOdDetail")
    suspend fun getOdDetail(
        @Query("odsid") odSid: String,
        @Query("groupid") groupid: String
    ):
            XWC<DetailType>

    /**
     * Takes the orderno, rfquantity, odsid, rfmoney and groupid values that orderRefund also
     * sends, plus odrftype, and parses RefundMoney rather than RefundResult.
     */
    @GET("/pronline/Msg?FunName=spcGetShMoney")
    suspend fun getRfMoney(
        @Query("orderno") orderno: String,
        @Query("rfquantity") rfquantity: Int,
        @Query("odsid") odsid: String,
        @Query("odrftype") odrftype: Int,
        @Query("rfmoney") rfmoney: String,
        @Query("groupid") groupid: String
    ):
            XWC<RefundMoney>

    @GET("/pronline/Msg?FunName=spcGetaSaleListV3")
    suspend fun getAfterSaleInfo(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ):
            XWC<ArrayWrap<AfterSaleWrap>>


    /**
     * getRecList uses the same FunName and keys. This version suspends and returns the parsed
     * body, while getRecList returns a Call that the caller runs itself.
     */
    @GET("/pronline/Msg?FunName=spcGetRedOdList")
    suspend fun getNewRecList(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("rdsid") rdsid: String
    ):
            XWC<ArrayWrap<GoodsInfo>>

    @GET("/pronline/Msg?FunName=spcGetRedOdList")
    fun getRecList(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("rdsid") rdsid: String
    ):
            Call<XWC<ArrayWrap<GoodsInfo>>>

    @GET("/pronline/Msg?FunName=spcGetCartAppSum")
    suspend fun cartCount():
            XWC<CartCount>


    @GET("/pronline/Msg?FunName=spcGetOdBySubCateId")
    fun subCategoryList(
        @Query("subcateid") subCategoryId: String,
        @Query("keywords") keyword: String,
        @Query("sorttype") orderType: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Call<XWC<ArrayWrap<GlobalSearchResult>>>

    /**
     * Sends keyword under the singular key, unlike the other search methods, and parses
     * GlobalSearchArray directly inside XWC rather than an ArrayWrap.
     */
    @GET("/pronline/Msg?FunName=spcGetDpSearch")
    fun globalSearch(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("keyword") keyword: String,
        @Query("sppx") sppx: Int
    ):
            Call<XWC<GlobalSearchArray>>

    /**
     * The RequestBody is sent exactly as built, so its content type, and for multipart content the
     * boundary, come from the caller. uploadPics posts to the same path but lets Retrofit assemble
     * the multipart body.
     */
    @POST("/pronline/upload")
    suspend fun uploadPicsBody(@Body requestBody: RequestBody):
            XWC<UploadPicsResult>

    /**
     * Each map entry becomes one form-data part named by its key, with content type taken from
     * that RequestBody. Parts follow the map's iteration order, so pass an ordered map when order
     * matters.
     */
    @Multipart
    @POST("/pronline/upload")
    suspend fun uploadPics(@PartMap params: Map<String, RequestBody>):
            XWC<UploadPicsResult>

}
