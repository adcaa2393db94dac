package inc.zerofinancial.level.core.general

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.davemorrissey.labs.subscaleview.ImageSource
import com.snatik.storage.Storage
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflateToolbarMenu
import inc.zerofinancial.level.core.extensions.xSetMenuItemVisible
import inc.zerofinancial.level.core.extensions.xShowCenterToastLong
import inc.zerofinancial.level.core.extensions.xShowToastLong
import inc.zerofinancial.level.databinding.FragmentPdfRendererBinding
import inc.zerofinancial.level.manager.AnalyticsManager
import inc.zerofinancial.level.manager.FileDownloadManager
import inc.zerofinancial.level.manager.ZeroSharedStateManager
import io.sentry.instrumentation.file.SentryFileInputStream
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

/**
 * Fragment that displays a PDF downloaded from a URL and can be saved locally.
 */
@AndroidEntryPoint
class PdfRendererUrlDownloaderFragment : Hilt_PdfRendererUrlDownloaderFragment() {

    private val args: PdfRendererUrlDownloaderFragmentArgs by navArgs()

    private var pageIndex = INITIAL_PAGE_INDEX
    private lateinit var bindings: FragmentPdfRendererBinding

    // Save to disk variables
    private var filePath: String = ""
    private var launcher: ActivityResultLauncher<Intent>? = null

    internal var pdfUrl: String = ""

    @Inject
    lateinit var fileDownloadManager: FileDownloadManager

    @Inject
    lateinit var sharedStateManager: ZeroSharedStateManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    // Separate variable to hold the PdfRenderer instance
    private lateinit var pdfRenderer: PdfRenderer

    // For the current page.
    private lateinit var currentPage: PdfRenderer.Page

    // PdfRenderer only takes a ParcelFileDescriptor, so we have to keep a reference to it.
    private lateinit var fileDescriptor: ParcelFileDescriptor

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindings = FragmentPdfRendererBinding.inflate(inflater, container, false)

        // Set up the toolbar/app bar
        bindings.pdfRendererToolbar.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        bindings.pdfRendererToolbar.toolbarTitle.text = args.toolbarTitle
        bindings.pdfRendererToolbar.toolbarSubTitle.text = args.toolbarSubtitle
        // The subtitle is hidden when it is null or empty.
        bindings.pdfRendererToolbar.toolbarSubTitle.xHide(args.toolbarSubtitle.isNullOrEmpty())

        // A missing URL becomes an empty string, so later code never sees null.
        pdfUrl = args.pdfUrl ?: ""

        // Bind the menu to show download button
        xInflateToolbarMenu(bindings.pdfRendererToolbar.toolbar, R.menu.main_menu, false) { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_item_download -> {
                    copyFileToExternalStorage()
                }
            }
        }
        xSetMenuItemVisible(bindings.pdfRendererToolbar.toolbar, listOf(R.id.menu_item_download))

        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageIndex = savedInstanceState?.getInt(STATE_CURRENT_PAGE_INDEX, INITIAL_PAGE_INDEX) ?: INITIAL_PAGE_INDEX
        filePath = savedInstanceState?.getString(STATE_FILE_PATH).toString()

        // Handles the folder picked in requestAccessToExternalStorageAPI29
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.also { uri -> copyFileToExternalStorageAPI29(uri) }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        bindings.progressBar.xHide(false)
        // The download runs in onStart, so it repeats every time the fragment is started.
        // viewLifecycleOwner's scope cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                fileDownloadManager.downloadFileStreamFromUrl(pdfUrl)
                    .transformLatest {
                        // transformLatest cancels saving an earlier response if a newer one
                        // arrives, so only the latest file reaches collect.
                        this.emitAll(fileDownloadManager.saveResponseBodyToDisk(it))
                    }
                    .catch { error ->
                        withContext(Dispatchers.Main) {
                            // This catches failures in downloading and saving only. openPdfFile
                            // handles its own exceptions.
                            showError(error)
                        }
                    }
                    .collect { file ->
                        withContext(Dispatchers.Main) {
                            // openPdfFile touches views, so it has to run on the main thread.
                            openPdfFile(file)
                        }
                    }
            }
        }
    }

    internal fun openPdfFile(fileName: String) {
        // An empty name from the save step counts as a failed download.
        if (fileName.isEmpty()) {
            showError(null)
        } else {
            try {
                analyticsManager.logDDInfo("$TAG: File downloaded successfully")

                // Show the downloaded file.
                filePath = fileName
                // If context is null, openRenderer returns without opening anything. showPage then
                // fails on the uninitialised pdfRenderer, and the catch below handles that.
                openRenderer(context, filePath)
                showPage(pageIndex)
                bindings.progressBar.xHide(true)
            } catch (error: Throwable) {
                showError(error)
            }
        }
    }

    internal fun showError(error: Throwable?) {
        analyticsManager.logDDError("$TAG: File download error", error)
        context?.xShowCenterToastLong(getString(R.string.we_hit_a_snag_loading_your_pdf_text))
        // Every error leaves this screen.
        findNavController().navigateUp()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Pages and renderer are released here rather than when the view is destroyed, so they
            // outlive the view until the fragment itself goes.
            closeRenderer()
        } catch (error: IOException) {
            analyticsManager.logDDError("$TAG: Error in onDestroy closing pdf renderer", error)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(STATE_FILE_PATH, filePath)
        if (this::currentPage.isInitialized) {
            // Before any page is open, no index is saved, and restoring falls back to
            // INITIAL_PAGE_INDEX.
            outState.putInt(STATE_CURRENT_PAGE_INDEX, currentPage.index)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Sets up a [PdfRenderer] and related resources.
     */
    @Throws(IOException::class)
    private fun openRenderer(context: Context?, filePath: String) {
        if (context == null) return

        // filePath is relative to filesDir. When no such file exists, it is filled from the app
        // asset with the same name, and opening that asset throws IOException if it is absent.
        val file = File(context.filesDir, filePath)

        // write the file if it doesn't exist
        if (!file.exists()) {
            // since PdfRenderer cannot handle the compressed asset file directly, we copy it into
            // the files directory.
            val asset = context.assets.open(filePath)
            val output = SentryFileOutputStream.Factory.create(FileOutputStream(file), file)
            val buffer = ByteArray(1024)
            var size = asset.read(buffer)
            while (size != -1) {
                output.write(buffer, 0, size)
                size = asset.read(buffer)
            }
            asset.close()
            output.close()
        }
        closeRenderer()
        fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)

        // This is the PdfRenderer we use to render the PDF.
        pdfRenderer = PdfRenderer(fileDescriptor)
        // openPdfFile calls showPage right after this, and showPage closes currentPage before
        // opening the requested one, so a page must already be open here. A pageIndex beyond the
        // last page makes openPage throw, which openPdfFile routes to showError.
        currentPage = pdfRenderer.openPage(pageIndex)
    }

    /**
     * Closes the [PdfRenderer] and related resources.
     *
     * @throws IOException When the PDF file cannot be closed.
     */
    @Throws(IOException::class)
    private fun closeRenderer() {
        // The order matters: the page closes before its renderer, and the renderer before the
        // descriptor it reads from.
        if (this::currentPage.isInitialized) {
            currentPage.close()
        }
        if (this::pdfRenderer.isInitialized) {
            pdfRenderer.close()
        }
        if (this::fileDescriptor.isInitialized) {
            fileDescriptor.close()
        }
    }

    /**
     * Shows the specified page of PDF to the screen.
     *
     *
     * This method will open the specified page, render the contents onto a [Bitmap],
     * and display it on screen.
     *
     * @param index The page index.
     */
    private fun showPage(index: Int) {
        // Out-of-range indexes are ignored, so the current page stays open and the display stays
        // the same.
        if (pdfRenderer.pageCount <= index || index < 0) return

        // Close the current page before opening another one.
        currentPage.close()

        // Use page.render to display the page contents.
        currentPage = pdfRenderer.openPage(index)
        // The page size is in points, scaled by 1.5 for sharper rendering. For example, a 612 x
        // 792 page gives a 918 x 1188 bitmap.
        val width = (currentPage.width * BITMAP_SCALE).toInt()
        val height = (currentPage.height * BITMAP_SCALE).toInt()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        bindings.subsamplingImageView.setImage(ImageSource.bitmap(bitmap))
        bindings.subsamplingImageView.maxScale = MAX_ZOOM
        updateUi()
    }

    /**
     * Updates the state of 2 control buttons in response to the current page index.
     */
    private fun updateUi() {
        val index = currentPage.index
        val pageCount = pdfRenderer.pageCount
        // The listeners read currentPage.index when tapped rather than capturing index, so they
        // follow whatever page is showing.
        bindings.nextButton.setOnClickListener { showPage(currentPage.index + 1) }
        bindings.previousButton.setOnClickListener { showPage(currentPage.index - 1) }

        // Hide the previous button on the first page and the next button on the last page
        bindings.previousButton.xHide(index == 0)
        // With a single page, both buttons are hidden.
        bindings.nextButton.xHide(index + 1 >= pageCount)
    }

    private fun copyFileToExternalStorage() {
        // From Android 10 (Q) on, the user picks a folder through the Storage Access Framework.
        // Older versions write into Downloads and need the storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requestAccessToExternalStorageAPI29()
        } else {
            copyFileToExternalStorageAPI28()
        }
    }

    private fun requestAccessToExternalStorageAPI29() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
        }

        sharedStateManager.disableSecurityCurtain()
        launcher?.launch(intent)
    }

    private fun copyFileToExternalStorageAPI29(treeUri: Uri) {
        try {
            // Create the target file through document manager
            val dir = DocumentFile.fromTreeUri(requireContext(), treeUri)
            val generatedFile = dir?.createFile(APPLICATION_PDF, getReadableFilename())
            // output is null when the folder or the new document could not be created. The copy
            // below then writes nothing.
            val output = generatedFile?.uri?.let { safUri -> activity?.contentResolver?.openOutputStream(safUri) }

            // Copy the PDF to the new file
            val sourcePath = requireContext().filesDir.path + "/" + filePath
            val input = SentryFileInputStream.Factory.create(FileInputStream(sourcePath), sourcePath)
            val buffer = ByteArray(1024)
            while (true) {
                val byteCount = input.read(buffer)
                if (byteCount == -1) break
                output?.write(buffer, 0, byteCount)
            }
            input.close()
            output?.flush()
            output?.close()

            // Save location
            val saveLocation = generatedFile?.uri?.lastPathSegment
            context?.apply { xShowToastLong(String.format(getString(R.string.file_saved_at_text), saveLocation)) }
        } catch (error: Throwable) {
            context?.apply { xShowToastLong(getString(R.string.we_hit_a_snag_loading_your_pdf_text)) }
        }
    }

    private fun copyFileToExternalStorageAPI28() {
        // Request read/write permission if it is not granted yet
        if (!hasPermissionForReadWrite()) {
            // This only asks for the permissions and does not copy. The copy happens only when
            // both are already granted.
            requestPermissionForReadWrite()
            return
        }

        // Copy the file to the download location
        try {
            val filename = getReadableFilename()
            val source = File(requireContext().filesDir, filePath).path
            val storage = Storage(requireContext().applicationContext)
            val path = storage.getExternalStorageDirectory(Environment.DIRECTORY_DOWNLOADS)
            // Downloads may not exist on the device, so it is created before the copy.
            if (!storage.isDirectoryExists(path)) {
                storage.createDirectory(path)
            }
            val destination = File(path, if (filename.endsWith(".pdf", true)) filename else "$filename.pdf").path

            // copy returns false on failure, which shows the same error toast as an exception.
            if (storage.copy(source, destination)) {
                context?.apply { xShowToastLong(String.format(getString(R.string.file_saved_at_text), destination)) }
            } else {
                context?.apply { xShowToastLong(getString(R.string.we_hit_a_snag_loading_your_pdf_text)) }
            }
        } catch (error: Throwable) {
            context?.apply { xShowToastLong(getString(R.string.we_hit_a_snag_loading_your_pdf_text)) }
        }
    }

    private fun getReadableFilename(): String {
        // Builds the name from the part before the first "_" of the last segment of the URL path
        val path = Uri.parse(pdfUrl).path
        // For a URL path "/docs/123_abc.pdf", the result is "Statement_123". A segment without "_"
        // is kept whole, extension included.
        return "Statement_" + path?.split("/")?.lastOrNull()?.split("_")?.firstOrNull()
    }

    private fun hasPermissionForReadWrite(): Boolean {
        val readPermission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
        val writePermission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermissionForReadWrite() {
        ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), PERMISSION_RW_EXTERNAL_STORAGE)
    }

    companion object {

        private val TAG = PdfRendererUrlDownloaderFragment::class.simpleName

        /**
         * Key string for saving the state of current page index.
         */
        private const val STATE_CURRENT_PAGE_INDEX = "current_page_index"

        /**
         * Key string for saving the state of the file path.
         */
        private const val STATE_FILE_PATH = "file_path"

        /**
         * The initial page index.
         */
        private const val INITIAL_PAGE_INDEX = 0

        /**
         * The bitmap scale constant.
         */
        private const val BITMAP_SCALE = 1.5

        /**
         * The maximum zoom of the page image.
         */
        private const val MAX_ZOOM = 8f

        // Keys
        // Mime types, permissions checking, etc
        private const val APPLICATION_PDF = "application/pdf"
        private const val OPEN_DIRECTORY_REQUEST_CODE = 666
        private const val PERMISSION_RW_EXTERNAL_STORAGE = 555
    }
}
