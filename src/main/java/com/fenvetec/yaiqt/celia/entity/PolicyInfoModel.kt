/*
 * Holds a response's code, message and policy object; obj starts as an empty PolicyInfoObjModel
 * instead of null.
 */
package com.fenvetec.yaiqt.celia.entity

class PolicyInfoModel {
    
    var code = 0
    var msg = ""
    var obj = PolicyInfoObjModel()

    override fun toString(): String {
        return "PolicyInfoModel(code=$code, msg='$msg', obj=$obj)"
    }
    
}
