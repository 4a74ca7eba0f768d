/*
 * Gives the banner entry nested in ConfigBean a shorter name.
 */
package com.valdevik.gfjy.bean

typealias BannerBean = ConfigBean.Banner
