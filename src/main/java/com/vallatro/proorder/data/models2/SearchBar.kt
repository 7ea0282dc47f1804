/*
 * A stateless singleton, so every reference is the same instance and equality checks always match.
 */
package com.vallatro.proorder.data.models2

object SearchBar
