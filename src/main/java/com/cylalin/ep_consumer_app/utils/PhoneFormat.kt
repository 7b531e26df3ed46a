/*
 * Removes spaces from a phone number and regroups it as three characters, two characters and the
 * rest.
 */
package com.cylalin.ep_consumer_app.utils

object PhoneFormat {
    fun format(phone:String):String{
        var result = phone
        try {
            val str = phone.replace(" ","")
            val code = str.substring(0,3)
            val b = str.substring(3, 5)
            val c = str.substring(5)
            result = "$code $b $c"
        }catch (e:Exception){ }
        return result
    }
}
