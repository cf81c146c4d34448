package unnamed

import java.io.IOException
import java.io.InterruptedIOException
import java.net.IDN

/**
 * Identifies the public suffixes and registrable domains of domain names according to the Public Suffix List.
 */
class PublicSuffixMatcher(
  val database: DownloadState,
) {
  /**
   * Returns the registrable domain of `domain`: its longest public suffix plus one more label.
   * Returns null if `domain` is itself a public suffix.
   */
  fun getRegistrableDomain(domain: String): String? {
    val unicodeDomain = IDN.toUnicode(domain)
    val domainLabels = unicodeDomain.splitLabels()

    // Read the suffix list once; other callers wait until it has been read.
    val listRead = database.listRead
    if (!listRead.get() && listRead.compareAndSet(false, true)) {
      var interrupted = false
      try {
        while (true) {
          try {
            database.readTheList()
            break
          } catch (e: InterruptedIOException) {
            // Clear the interrupt and retry; it is restored afterwards.
            Thread.interrupted()
            interrupted = true
          } catch (e: IOException) {
            database.readFailure = e
            break
          }
        }
      } finally {
        if (interrupted) {
          Thread.currentThread().interrupt()
        }
      }
    } else {
      try {
        database.readCompleteLatch.await()
      } catch (e: InterruptedException) {
        Thread.currentThread().interrupt()
      }
    }

    val bytes = database.bytes
      ?: throw IllegalStateException("Unable to load ${database.resourceName} resource.").apply {
        initCause(database.readFailure)
      }
    val domainUtf8Labels = Array(domainLabels.size) { labelIndex ->
      Utf8.encodeUtf8(domainLabels[labelIndex])
    }

    // Break apart the domain into multiple candidate strings and query the public suffix database for each.
    var longestCandidateLabelCount: String? = null
    for (i in domainUtf8Labels.indices) {
      val labels = findLine(bytes, domainUtf8Labels, i)
      if (labels != null) {
        longestCandidateLabelCount = labels
        break
      }
    }
    var longestPlainCandidateLabelCount: String? = null
    if (domainUtf8Labels.size > 1) {
      val plainCandidateLabels = domainUtf8Labels.copyOf()
      for (i in 0 until plainCandidateLabels.size - 1) {
        plainCandidateLabels[i] = WILDCARD_RULE
        val labels = findLine(bytes, plainCandidateLabels, i)
        if (labels != null) {
          longestPlainCandidateLabelCount = labels
          break
        }
      }
    }
    var longestExceptionCandidateLabelCount: String? = null
    if (longestPlainCandidateLabelCount != null) {
      for (i in 0 until domainUtf8Labels.size - 1) {
        val exceptionBytes = database.exceptionBytes
        val labels = findLine(exceptionBytes, domainUtf8Labels, i)
        if (labels != null) {
          longestExceptionCandidateLabelCount = labels
          break
        }
      }
    }

    // Match.
    val rule: List<String>
    rule = when {
      longestExceptionCandidateLabelCount != null -> "!$longestExceptionCandidateLabelCount".split('.')
      longestCandidateLabelCount == null && longestPlainCandidateLabelCount == null -> {
        // The prevailing rule is '*'.
        PREVAILING_RULE
      }
      else -> {
        val withoutWildcard = if (longestCandidateLabelCount == null) {
          emptyList()
        } else {
          longestCandidateLabelCount.split('.')
        }
        val withWildcard = if (longestPlainCandidateLabelCount == null) {
          emptyList()
        } else {
          longestPlainCandidateLabelCount.split('.')
        }
        if (withoutWildcard.size > withWildcard.size) withoutWildcard else withWildcard
      }
    }

    if (domainLabels.size == rule.size && rule[0][0] != '!') {
      // The domain is a public suffix.
      return null
    }
    val firstLabelOffset = when {
      rule[0][0] == '!' -> {
        // Exception rules hold the effective TLD plus one.
        domainLabels.size - rule.size
      }
      else -> {
        // Otherwise the rule is for a public suffix, so we must take one more label.
        domainLabels.size - (rule.size + 1)
      }
    }
    return domain.splitLabels().asSequence().drop(firstLabelOffset).joinToString(".")
  }

  companion object {
    @JvmField
    val WILDCARD_RULE = ByteSequence(byteArrayOf('*'.code.toByte()).copyOf())

    @JvmField
    val PREVAILING_RULE = listOf("*")

    @JvmField
    val DEFAULT = PublicSuffixMatcher(DownloadState())

    fun String.splitLabels(): List<String> {
      val labels = this.split('.')
      if (labels.last() == "") {
        // Drop the empty label left by a trailing dot.
        return labels.dropLast(1)
      }
      return labels
    }
  }
}
