/*
 * Declares an empty class with no properties, constructor arguments or members.
 */
package com.sollavik.ancode.api_contract.dto

class DeviceDTO
