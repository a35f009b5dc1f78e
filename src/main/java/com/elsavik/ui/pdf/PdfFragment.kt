/*
 * Shows a PDF named by a navigation-argument URI, first downloading it into the app's
 * device-protected data directory when the URI is an http address and no copy is stored there yet.
 * onViewCreated reads the product, asks the view model for a saved page, then calls
 * startDownloadPdf, which reaches showPdfFromFile either at once or from the download-complete
 * callback. In right-to-left mode the document is opened twice: the first load only learns the
 * page count, so the second load can pass the pages in reverse order. Page changes update the page
 * label and seek bar, the seek bar jumps back into the view, and onPause hands reading time,
 * progress percent and last page to the view model. pageNumber, pageCount and currentPage are the
 * state these callbacks share.
 */
package com.elsavik.ui.pdf

import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.net.toFile
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.listener.OnTapListener
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.elsavik.data.model.product.Product
import com.elsavik.databinding.FragmentPdfBinding
import com.elsavik.utils.demo.DemoProduct
import com.elsavik.utils.hideErrorLayout
import com.elsavik.utils.showErrorLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import java.util.Locale
import java.util.UUID
import kotlin.random.Random

/**
 * Implements the PDF view's page, load, error and tap listeners and the seek bar listener itself,
 * so passing this@PdfFragment to the view routes those events to the overrides below.
 */
@AndroidEntryPoint
class PdfFragment : Hilt_PdfFragment(), OnPageChangeListener, OnLoadCompleteListener,
    OnPageErrorListener ,OnTapListener, SeekBar.OnSeekBarChangeListener {

    private var _binding: FragmentPdfBinding? = null
    /**
     * The !! throws if the binding is read while _binding is null.
     */
    private val binding: FragmentPdfBinding get() = _binding!!
    private val args: PdfFragmentArgs by navArgs()
    /**
     * When true, onPause skips every log and saved position.
     */
    private var isSample: Boolean = false
    /**
     * True selects reversed page order in showPdfFromFile and mirrored numbering in onPageChanged
     * and onStopTrackingTouch.
     */
    var isRtl = true

    var product : Product? = null
    private val demoProduct = DemoProduct()
    /**
     * Zero means no document has been shown yet. onResume and onPause test for that value.
     */
    var startTime: Long = 0L
    /**
     * -1 until the first onPageChanged. onPause skips the progress log while it is not positive.
     */
    var pageCount = -1
    /**
     * The view's page index: set from the saved bookmark and then from each page change, and
     * written back as the last position.
     */
    var pageNumber = -1
    /**
     * Page number shown to the user. In right-to-left mode it is pageCount minus the view index.
     */
    var currentPage = -1
    private val pdfViewModel by viewModels<PdfViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept across view recreation, so an existing one is reused instead of
        // inflated again.
        if (_binding == null) {
            _binding = FragmentPdfBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        product = args.product
        // Needs product set on the line above, because the bookmark is looked up by its id.
        getLastPosition()

        binding.ivPdfFragmentBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.seekBarPDFFragment.setOnSeekBarChangeListener(this)

        args.product?.name?.let {
            binding.txtTitle.text = it
        }

        startDownloadPdf()
        isSample = args.isSample
    }

    private fun getLastPosition() {
        product?.id?.let {
            val pdfPosition = pdfViewModel.getPDFBookmark(it)
            // The saved page may arrive before or after the document loads. If it arrives before,
            // pageNumber becomes the default page. If it arrives after, the view jumps there.
            pdfPosition.observe(viewLifecycleOwner) { item ->
                if (item != null) {
                    pageNumber = item.position.toInt()
                    // A cached file may already be shown on its default page.
                    if (binding.pdfView.pageCount > 0) binding.pdfView.jumpTo(pageNumber)
                }
            }
        }
    }

    internal fun startDownloadPdf() {
        // Any URI whose text contains "http" counts as remote. A null URI becomes the text "null"
        // and goes to the file branch, where nothing happens.
        if (args.uri.toString().contains("http")) {
            args.uri?.let { itUrl ->
                val fileName = getFileName(itUrl) ?: ""

                // A stored copy sits at File(getDownloadPath(name), name), the same place the
                // downloader writes to, so a finished download is reused on the next visit.
                if (checkIfFileExists(File(getDownloadPath(fileName), fileName).path)) {
                    val pdfFile = File(getDownloadPath(fileName), fileName)
                    showPdfFromFile(pdfFile)
                } else downloadPdf(fileName)
            }
        } else try {
            // toFile accepts only file-scheme URIs. Any other scheme throws, and the catch leaves
            // the screen without a document.
            args.uri?.toFile()?.let { pdfFile ->
                showPdfFromFile(pdfFile)
            }
        } catch (e: Exception) {
        }
    }

    private fun downloadPdfFromInternet(url: String, dirPath: String, fileName: String) {
        // The downloader is initialized only while the fragment is attached, but the download
        // below is launched either way.
        if (isAdded) {
            val config = PRDownloaderConfig.newBuilder().setDatabaseEnabled(true).build()
            requireContext().let { PRDownloader.initialize(it, config) }
            PRDownloader.cleanUp(1)
        }

        lifecycleScope.launchWhenCreated {
            PRDownloader.download(url, dirPath, fileName)
                .build()
                .setOnProgressListener { progress ->
                    binding.gpDownload.visibility = View.VISIBLE
                    // Example: 512 of 2048 bytes gives 25.0, shown as "%25". Floor, divide by 100,
                    // then multiply by 100 leaves just the whole-number part.
                    val percent: Float =
                        (progress.currentBytes.toFloat() / progress.totalBytes.toFloat()) * 100
                    binding.textPercent.text = "%${
                        (Math.floor(percent.toDouble()) / 100 * 100).toInt()
                    }"
                    binding.progressDownloading.setProgress(percent)
                }
                .start(object : OnDownloadListener {
                    override fun onDownloadComplete() {
                        binding.gpDownload.visibility = View.GONE
                        // The callback can come after the view is gone. showPdfFromFile needs
                        // viewLifecycleOwner, which does not exist then.
                        if (view == null) return
                        val pdfFile = File(dirPath, fileName)
                        showPdfFromFile(pdfFile)
                    }

                    override fun onError(error: com.downloader.Error?) {
                        // Deletes the whole per-file folder, so a partial file is never taken for
                        // a finished one by checkIfFileExists. The retry button then downloads
                        // again from scratch.
                        removeFilePath(dirPath)
                        // The title differs between connection errors and every other error.
                        this@PdfFragment.showErrorLayout(
                            title = if (error?.isConnectionError == true) {
                                "از اتصال دستگاه خود به اینترنت مطمئن شوید"
                            } else {
                                "متاسفانه ارتباط با سرور قطعه اما فعلا میتونی از ویژگی های آفلاین استفاده کنی"
                            },
                            onClickListener = {
                                this@PdfFragment.hideErrorLayout()
                                startDownloadPdf()
                            }
                        )
                    }

                })
        }
    }

    internal fun showPdfFromFile(file: File) {

        // Starts the reading span that onPause logs.
        startTime = System.currentTimeMillis()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                if (isRtl) {
                    // The first load sets only the file and password. Its onLoad gets the page
                    // count as it and replaces the document with a second, fully configured load.
                    binding.pdfView
                        .fromFile(file)
                        .password("PDF_PASSWORD_PLACEHOLDER")
                        .onLoad {
                            binding.pdfView.fromFile(file)
                                .apply {
                                    Timber.tag("PageNumber").i(pageNumber.toString() + " it:" + it.toString())
                                    // Example: 5 pages give pages(4,3,2,1,0), so view index 0
                                    // shows the file's last page and a saved index 2 opens the
                                    // file's third page. With no saved page, the count itself is
                                    // passed as the default.
                                    pages(*getPages(it))
                                        .defaultPage(if (pageNumber>=0)pageNumber else it)
                                        .onPageChange(this@PdfFragment)
                                        .enableAnnotationRendering(true)
                                        .onLoad(this@PdfFragment)
                                        .spacing(10) // in dp
                                        .onPageError(this@PdfFragment)
                                        .swipeHorizontal(true)
                                        .pageSnap(true)
                                        .password("PDF_PASSWORD_PLACEHOLDER")
                                        .onTap(this@PdfFragment)
                                        .pageFitPolicy(FitPolicy.BOTH).load()
                                }
                        }.load()
                } else {
                    // Left-to-right mode loads once and uses pageNumber directly, which is still
                    // -1 if no bookmark has arrived.
                    binding.pdfView
                        .fromFile(file)
                        .defaultPage(pageNumber)
                        .onPageChange(this@PdfFragment)
                        .enableAnnotationRendering(true)
                        .onLoad(this@PdfFragment)
                        .spacing(10) // in dp
                        .onPageError(this@PdfFragment)
                        .swipeHorizontal(true)
                        .pageSnap(true)
                        .password("PDF_PASSWORD_PLACEHOLDER")
                        .onTap(this@PdfFragment)
                        .pageFitPolicy(FitPolicy.BOTH).load()
                }


            }
        }

    }
    /**
     * Builds descending indices, e.g. 4 gives [3,2,1,0]. Zero or a negative count gives an empty
     * array.
     */
    internal fun getPages(pagesNum: Int): IntArray {
        var reverseOrderList: MutableList<Int> = mutableListOf()

        for (i in pagesNum-1 downTo 0) {
            reverseOrderList.add(i)
        }

        return reverseOrderList.toIntArray()
    }

    fun getFileName(uri: Uri): String? {
        var result: String? = null
        // Only content URIs are queried for a display name. For http URIs the name always comes
        // from the last path segment.
        if (uri.scheme.equals("content")) {
            val cursor = requireContext().contentResolver.query(uri, null, null, null, null)
            // The !! throws if the resolver returns no cursor.
            cursor!!.use {
                if (it.moveToFirst()) {
                    result = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            }
        }
        if (result == null) {
            // A name that already starts with sample_ in any case is kept as is. Otherwise the
            // prefix is added, e.g. Book.pdf becomes sample_Book.pdf.
            if (uri.lastPathSegment?.lowercase(Locale.ROOT)?.startsWith("sample_") == true) {
                return uri.lastPathSegment
            }
            result = "sample_" + uri.lastPathSegment
        }
        return result
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
        this.pageNumber = page
        // Example, right-to-left with 10 pages: index 9 shows page 1 with seek bar progress 0, and
        // index 0 shows page 10 with progress (9*100)/9 = 100.
        currentPage = if(isRtl){
            pageCount-page
        }else{
            page
        }
        this.pageCount = pageCount

        binding.txtPage.text = String.format(
            "%s / %s",
            currentPage,
            pageCount
        )
        // a single-page document has no range to spread the progress over
        val progress = if (pageCount > 1) (((currentPage-1)*100)/(pageCount-1)) else 0
        // Setting progress from code reaches onProgressChanged with fromUser false, which does
        // nothing. Jumps happen only in onStopTrackingTouch, so this cannot loop back.
        binding.seekBarPDFFragment.progress = progress

    }

    override fun onPageError(page: Int, t: Throwable?) {
        Timber.tag("TAG").e("Cannot load page $page")
    }

    override fun loadComplete(nbPages: Int) {
    }

    private fun downloadPdf(fileName: String) {
        binding.pdfView.visibility = View.VISIBLE
        binding.progressLoading.visibility = View.VISIBLE
        downloadPdfFromInternet(
            url = args.uri.toString(),
            fileName = fileName,
            dirPath = getDownloadPath(filename = fileName)
        )
    }


    private fun getDownloadPath(filename: String): String {
        val dirPath = getDownloadPathUrl()
        // Only the base data folder is created here. The returned path adds a subfolder named from
        // the file.
        if (!demoProduct.checkIfFileExists(dirPath)) demoProduct.mkdir(dirPath)
        return "$dirPath/${demoProduct.getFilenameFromFilePath(filename)}"
    }

    private fun checkIfFileExists(filePath: String?): Boolean {
        if (filePath != null) {
            val contentFile = File(filePath).exists()
            return contentFile
        }
        return false
    }

    fun removeFilePath(filePath: String?) {
        if (filePath != null) {
            // deleteRecursively returns true only if everything under the path was removed, and
            // the result is just logged.
            val file = File(filePath).deleteRecursively()
            Timber.tag("TAG").d("removeFilePath: file: $file -- $filePath")
        }
    }

    private fun getDownloadPathUrl(): String {
        // Device-protected storage can be read before the user first unlocks the device.
        return requireContext().applicationInfo.deviceProtectedDataDir
    }

    override fun onTap(e: MotionEvent?): Boolean {
        updateUI()
        // Returning true marks the tap as handled.
        return true
    }

    private fun updateUI() {
        binding.apply {
            // The app bar's visibility decides the state. The page label and seek bar always
            // follow it.
            if (appBarLayoutPDFFragment.visibility == View.VISIBLE) {
                appBarLayoutPDFFragment.visibility = View.GONE
                txtPage.visibility = View.GONE
                seekBarPDFFragment.visibility = View.GONE
            } else {
                appBarLayoutPDFFragment.visibility = View.VISIBLE
                txtPage.visibility = View.VISIBLE
                seekBarPDFFragment.visibility = View.VISIBLE
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // The local currentPage holds the view's page count, not a page.
        val currentPage = binding.pdfView.pageCount
        // Maps progress 0–100 to pages 1..count. Example, 10 pages at progress 50: 50*9/100 = 4,
        // plus 1 gives 5. In right-to-left mode that jumps to index 10 - 5 = 5, which
        // onPageChanged shows as page 5 again.
        val destination = (seekBar?.progress?.times(currentPage-1)?.div(100))?.plus(1)
        if (destination != null) {
            Timber.tag("PDFFragment").i("destination.toString()")
            // the view counts pages by index, reversed when right-to-left
            if(binding.pdfView.currentPage != (if (isRtl) currentPage - destination else destination)){
                if (isRtl){
                    binding.pdfView.jumpTo(currentPage - destination)
                }else{
                    binding.pdfView.jumpTo(destination)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reading time restarts when the screen comes back, so a pause logs only its own span.
        if (startTime != 0L) startTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        // Copied before launching, so the coroutine logs the span being closed even if onResume
        // resets startTime first.
        val logStart = startTime
        if(product != null){
            product!!.id?.let { productId->
                if (!isSample) {
                    activity?.let { hostActivity ->
                        hostActivity.lifecycleScope.launch {
                            hostActivity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                                val endTime = System.currentTimeMillis()

                                // The three logs are independent child coroutines, so one failing
                                // to start does not hold up the others.
                                launch {
                                    if (logStart != 0L) {
                                        pdfViewModel.setGoalLog(logStart, endTime, productId)
                                    }
                                }
                                if (pageCount > 0) launch {
                                    // Integer division comes before the conversion, e.g. page 7 of
                                    // 9 gives 700/9 = 77.0.
                                    val percent = (((currentPage * 100)) / pageCount).toDouble()
                                    pdfViewModel.addProductLog(
                                        productId = productId,
                                        percent = percent,
                                        time = endTime,
                                        chapterId = args.chapterId
                                    )
                                }
                                launch {
                                    Timber.tag("pdfPosition").d("onStop->pdf fragment")

                                    // Stores the view index, not the shown page number, which
                                    // getLastPosition passes back to jumpTo. Each pause uses a
                                    // fresh UUID and a random bookmark id.
                                    pdfViewModel.addLastPosition(
                                        productId = productId,
                                        productName = product?.name.toString(),
                                        position = pageNumber.toString(),
                                        uuid = UUID.randomUUID().toString(),
                                        author = product?.author.toString(),
                                        currentTime = endTime,
                                        bookmarkId = Random.nextLong()
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

    }
}
