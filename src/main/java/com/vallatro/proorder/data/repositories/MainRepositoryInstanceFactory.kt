/*
 * Builds a MainRepository from a new XWCApi and the networkIO executor on each invoke; the
 * companion's lazy calls it once.
 */
package com.vallatro.proorder.data.repositories

import com.vallatro.proorder.data.net.XWCApi
import com.vallatro.proorder.utilities.AppExecutors

internal object MainRepositoryInstanceFactory : () -> MainRepository {
    override fun invoke(): MainRepository {
        return MainRepository(
            XWCApi(),
            AppExecutors.instance.networkIO()
        )
    }
}
