/*
 * Holds one policy record's fields, all starting as 0 or empty strings; toString prints only
 * pageUrl and leaves out the other fields.
 */
package com.fenvetec.yaiqt.celia.entity

class PolicyInfoObjModel {
    
    var id = 0
    var privUid = ""
    var privContent = ""
    var channelId = ""
    var channelName = ""
    var channelType = ""
    var pageUrl = ""
    var createDate = ""

    override fun toString(): String {
        return "PolicyInfoObjModel(pageUrl='$pageUrl')"
    }
    
}
