/*
 * Supplies the ViewModel factory for the home tab, building TabHomeViewModel from a repository
 * over the local database and network API plus the shared main and address repositories.
 */
package com.vallatro.proorder.ui.home.first

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallatro.proorder.data.db.ProorderDb
import com.vallatro.proorder.data.net.XWCApi
import com.vallatro.proorder.data.repositories.AddressRepository
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.data.repositories.TabHomeRepository

class TabHomeViewModelFactoryProvider(private val fragment: TabHomeFragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            /**
             * modelClass is not checked, so this factory only serves requests for
             * TabHomeViewModel.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return TabHomeViewModel(
                    TabHomeRepository(
                        ProorderDb.getInstance(fragment.requireContext()),
                        XWCApi.invoke()
                    ),
                    MainRepository.getInstance(),
                    AddressRepository.getInstance()
                ) as T
            }
        }
    }
}
