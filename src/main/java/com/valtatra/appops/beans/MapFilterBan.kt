/*
 * Bundles filter criteria: a type code, integer code lists, a failuresTime min-max pair, string
 * product lists and etDamage and etFault.
 */
package com.valtatra.appops.beans

/**
 * All fifteen properties are var and lists are mutable; copy shares the same list instances.
 */
data class MapFilterBan(
    var type: Int,
    var cabinetTypesError: MutableList<Int>,
    var cabinetTypesCapacity: MutableList<Int>,
    var cabinetTypesState: MutableList<Int>,
    var failuresTypes: MutableList<Int>,
    var failuresTimeMin: Int,
    var failuresTimeMax: Int,
    var serviceNumbers: MutableList<Int>,
    var cabinetStates: MutableList<Int>,
    var errorTypeString: MutableList<Int>,
    var productErrorString: MutableList<String>,
    var productCapacityString: MutableList<String>,
    var productStateString: MutableList<String>,
    var etDamage: Int,
    var etFault: Int,
){

}
