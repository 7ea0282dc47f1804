package com.vallatro.proorder.data

/**
 * 餐厅预处理数据
 * @param selcount 选中的商品数量，判断是否可以结算
 * @param dispname 商家名称
 * @param psdes 配送说明
 * @param addsid 地址id
 * @param detaddress 收货地址
 * @param rsexname 用户信息
 * @param mono 手机号
 * @param oddefault 配送方式，0：到店自取 1：外卖配送 2：美团配送 3：快递配送
 * @param sdstime 配送时间
 * @param sdtime 配送时间段
 * @param isyy 是否预约，0：不需要，1：需要预约
 * @param couponid 优惠券ID
 * @param cpmoneydes 优惠券抵扣金额
 * @param yyhmoney 优惠后金额
 * @param bzfmoney 包装费 默认0
 * @param mdessum 整单优惠后金额
 * @param odfreight 配送费
 * @param freightdes 配送费减免说明
 * @param odmoney 应付金额
 * @param odmark 订单备注
 */

data class PreOrderInfo(
    val noadddes: String,
    val dataarray: MutableList<OrderGoodsInfo>,
    val totalcount: Int,
    val selcount: Int,
    val dispname: String,
    val psdes: String,
    val addsid: String,
    val detaddress: String,
    val rsexname: String,
    val mono: String,
    val oddefault: Int,
    val sdstime: String,
    val sdtime: String,
    val isyy: Int,
    val couponid: String,
    val cpmoneydes: String,
    val yyhmoney: String,
    val bzfmoney: String,
    val mdessum: Int,
    val odfreight: String,
    val freightdes: String,
    val odmoney: String,
    val odmark: String
)
