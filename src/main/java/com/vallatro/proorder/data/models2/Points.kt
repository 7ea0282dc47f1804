package com.vallatro.proorder.data.models2

// 积分总数
data class Points(val creditamount: Int)

// 积分明细：说明、变动数值、时间
data class PointsDetail(val des: String, val credit: String, val time: String)
