/*
 * Declares an empty class with no members or behaviour.
 */
package com.meldevel.assemblechat.activity.init.login

class test
