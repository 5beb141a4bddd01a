/*
 * Captures the List of FilterContactBean type so Gson can parse contact JSON.
 */
package com.valtatra.appops.ui.home.fragment;

import com.valtatra.appops.beans.FilterContactBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FilterContactListType extends TypeToken<List<? extends FilterContactBean>> {
}
