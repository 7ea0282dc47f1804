/*
 * Integer codes that tag how the current address or location state came about: from a fix, a
 * manual choice, a search, first launch, or an error.
 */
package com.vallatro.proorder.data.net.support

class LocationType{

    /**
     * These are compile-time constants in a companion, so callers use them without an instance;
     * each of the codes 1 to 7 is distinct.
     */
    companion object {

        /**
         * 根据定位信息，将附近的地址信息显示出来
         */
        const val LOCATION: Int = 1

        /**
         * 用户手动选择地址类型
         */
        const val SELECT_ADDRESS: Int = 2

        /**
         * 附近无地址信息
         */
        const val NEARBY_ADDRESS: Int = 3

        /**
         * 搜索的placeid或者address
         */
        const val SEARCH_ADDRESS: Int = 4

        /**
         * 首次打开
         */
        const val FIRST_OPEN: Int = 5

        /**
         * 定位出错类型
         */
        const val LOCATION_ERR: Int = 6

        /**
         * 用户第一次点击定位按钮
         */
        const val FIRST_USE: Int = 7
    }
}
