/*
 * Creates lazy ViewModel accessors whose store comes from App.CONTEXT, so every caller of
 * appViewModels for a type gets the instance held in that one store rather than one per screen.
 */
package com.vallatro.proorder.utilities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import com.vallatro.proorder.App

import kotlin.reflect.KClass

@Suppress("NOTHING_TO_INLINE")
inline fun <reified VM : ViewModel> appViewModels() = createViewModelLazy(
    viewModelClass = VM::class,
    storeProducer = {
        App.CONTEXT.viewModelStore
    }
)

fun <VM : ViewModel> createViewModelLazy(
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // With no factory given, this falls back to AndroidViewModelFactory bound to App.CONTEXT.
    val factoryPromise = factoryProducer ?: {
        ViewModelProvider.AndroidViewModelFactory.getInstance(App.CONTEXT)
    }
    // ViewModelLazy does not touch the store or factory until the value is first read.
    return ViewModelLazy(viewModelClass, storeProducer, factoryPromise)
}
