/*
 * Captures the list type so Gson can parse saved contact filters.
 */
package com.valtatra.appops.views.device.cabinetsearch

import com.valtatra.appops.beans.FilterContactBean
import com.google.gson.reflect.TypeToken

internal class FilterContactListToken :
  TypeToken<List<FilterContactBean>?>()
