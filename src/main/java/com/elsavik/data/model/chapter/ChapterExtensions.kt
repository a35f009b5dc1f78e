package com.elsavik.data.model.chapter

import com.elsavik.utils.ByteUtils
import com.elsavik.utils.enums.product.ProductTypeName
import com.elsavik.utils.extenstion.getUriExtension
import com.elsavik.utils.extenstion.getUrlByQualityRate
import com.elsavik.utils.goal.CalculatorTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Name of the chapter's local file for that quality, with the extension of its URL (the openers tell PDF from EPUB by it). */
fun Chapter.fileName(qualityRate: Int): String? = "$productId-$id-$qualityRate" + (getUriByQuality(qualityRate)?.getUriExtension() ?: "")

fun Chapter.getUriByQuality(qualityRate: Int = 64): String? =
    urls?.getUrlByQualityRate(qualityRate)?.url

fun Chapter.isAudio(): Boolean =
    type == ProductTypeName.AUDIO_TYPE.typeName || type == ProductTypeName.AUDIO_SAMPLE_TYPE.typeName

/** Audio or video: the chapters kept in the music folder. */
fun Chapter.isMultiMedia(): Boolean = isAudio() || type == ProductTypeName.VIDEO_TYPE.typeName

/** Emits the total size in bytes of the chapters' files of that quality. */
fun calculateAllChaptersSize(chapters: List<Chapter>, qualityRate: String): Flow<Long> = flow {
    emit(chapters.sumOf { it.urls?.getUrlByQualityRate(qualityRate.toInt())?.sizeInByte ?: 0L })
}

/** Total duration of the chapters as "HH:MM:SS". */
fun List<Chapter>.calculateAllChaptersTime(): String =
    CalculatorTime.convertSecondTo3PartHour((sumOf { it.duration ?: 0.0 } / 1000).toInt())
