/*
 * An empty class with no properties or methods, so its instances carry no state.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.data

class DataMarker
