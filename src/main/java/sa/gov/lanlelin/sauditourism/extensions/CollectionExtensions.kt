package sa.gov.lanlelin.sauditourism.extensions

import sa.gov.lanlelin.sauditourism.utils.Constants

/**
 * The first [max] items, by default as many as a home section shows (Constants.SECTION_LIMIT_OBJECT).
 */
fun <T> List<T>.limit(max: Int = Constants.SECTION_LIMIT_OBJECT): List<T> = take(max)
