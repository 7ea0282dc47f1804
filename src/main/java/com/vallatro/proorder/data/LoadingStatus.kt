package com.vallatro.proorder.data

/**
 * An exhaustive when must handle END and COMPLETE as separate cases.
 */
enum class LoadingStatus {
    END, // 加载完毕
    COMPLETE,   // 加载完成
    ERROR       // 错误
}
