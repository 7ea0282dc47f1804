/*
 * Declares an empty class with no members, state or constructor parameters.
 */
package com.vallatro.proorder.data.models2

class Collapse
