/*
 * Declares a class with no constructor parameters, properties or methods.
 */
package com.sollavik.ancode.api_contract.vo

class HealthDataVO(

)
