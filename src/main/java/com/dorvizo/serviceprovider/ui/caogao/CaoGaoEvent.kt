/*
 * Posted on EventBus to make a registered CaoGaoFragment reload its list.
 */
package com.dorvizo.serviceprovider.ui.caogao

class CaoGaoEvent(private val refresh: String)
