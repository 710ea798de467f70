/*
 * Names the bundled traffic-police numbers JSON file to load from assets.
 */
package app.core

/** 随应用打包的规则资源文件名（src/main/assets）。 */
object RuleAssets {
    val trafficPoliceAssetFile: String = "traffic_police_numbers.json"
}
