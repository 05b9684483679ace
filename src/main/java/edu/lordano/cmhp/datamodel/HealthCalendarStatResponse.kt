/*
 * Models a calendar health statistics response: an optional Data payload holds an Int start and
 * end date and a list of per-day HealthRecord entries. Each entry carries one nested record per
 * condition, which may be null, plus a FormRecord that can never be null. Every value inside the
 * nested records is held as a String.
 */
package edu.lordano.cmhp.datamodel

/**
 * data defaults to null, so callers must null-check it before reading the date range or the
 * records.
 */
class HealthCalendarStatResponse(val data: Data? = null) : BaseModel() {
    data class Data(
            val startdate: Int,
            val enddate: Int,
            val data: List<HealthRecord>
    ) {
        /**
         * One entry per day. The five condition records are nullable, so a day can hold any subset
         * of them, while form must always be present.
         */
        data class HealthRecord(
                val date: Int,
                val hypertension: HypertensionRecord?,
                val diabetes: DiabetesRecord?,
                val heartdisease: HeartdiseaseRecord?,
                val obesity: ObesityRecord?,
                val pain: PainRecord?,
                val mps: MpsRecord?,
                val form: FormRecord
        ) {
            /**
             * Readings such as up_pressure and heartbeat are Strings, not numbers, so any
             * comparison or chart must parse them first and cope with text that is not numeric.
             */
            data class HypertensionRecord(
                    val drug: String,     //是否用药
                    val up_pressure: String,      //收缩压
                    val down_pressure: String,    //舒张压
                    val heartbeat: String,        //心跳
                    val dizziness: String ,        //主要症状眩晕
                    val headache: String          //主要症状头昏头胀
            )

            data class DiabetesRecord(
                    val bloodsugar_scale: String,  //血糖仪型号
                    val bloodsugar_tested: String, //是否测血糖

                    val before_breakfast: String,  //空腹早餐前血糖
                    val before_lunch: String,
                    val after_lunch: String,
                    val before_dinner: String,
                    val after_dinner: String,

                    val sudden_symptom: String
            )

            data class HeartdiseaseRecord(
                    val symptom: String,
                    val chestsuppression: String,
                    val chestpain: String,
                    val heartbeat: String
            )


            data class ObesityRecord(
                    val weight: String,
                    val scale: String
            )

            data class PainRecord(
                    val have_pain: String,
                    val pain_level: String
            )

            /**
             * Each symptom comes as a pair: a field for the symptom itself, followed by its
             * matching _level field.
             */
            data class MpsRecord(
                    val annoyed: String,
                    val annoyed_level: String,
                    val feverishpalms: String,
                    val feverishpalms_level: String,
                    val sweat: String,
                    val sweat_level: String,
                    val hot_flash: String,
                    val hot_flash_level: String

            )


            /**
             * sleep_from and sleep_to are Strings, so any sleep duration has to be worked out by
             * the caller after parsing them.
             */
            data class FormRecord(
                    val sleep_from: String,
                    val sleep_to: String,
                    val dream_no: String,
                    val toilet_no: String,
                    val toilet_texture: String,
                    val mood: String,
                    val exercise: String,
                    val exercise_time: String,
                    val drink: String,
                    val period: String,
                    val remark :String
            )


        }
    }
}
