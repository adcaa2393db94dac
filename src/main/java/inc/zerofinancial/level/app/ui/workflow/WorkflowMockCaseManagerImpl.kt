/*
 * Keeps mock workflow cases in memory, keyed by workflow name, and does so only when the
 * debug-options build flag is on. init loads a JSON list on a background thread, reading the copy
 * saved in preferences first and the bundled asset only when that copy is null or blank.
 * getWorkflowCase reads the map. setWorkflowCase adds or replaces one case and writes the whole
 * map back to preferences as JSON. The map is concurrent because the loader thread writes to it
 * while other callers may read, and lookups return null until loading has finished.
 */
package inc.zerofinancial.level.app.ui.workflow

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import inc.zerofinancial.level.BuildConfig
import inc.zerofinancial.level.data.remote.responses.WorkflowCase
import inc.zerofinancial.level.manager.FileAssetsManager
import inc.zerofinancial.level.manager.ZeroPrefsManager
import java.util.concurrent.ConcurrentHashMap

class WorkflowMockCaseManagerImpl(
    val moshi: Moshi,
    val prefsManager: ZeroPrefsManager,
    val fileAssetsManager: FileAssetsManager
) : WorkflowMockCaseManager
{

    // Each key is a workflowName. Storing a case whose name is already present replaces the
    // earlier case.
    private val caseMap = ConcurrentHashMap<String, WorkflowCase>()

    override fun init()
    {
        if(BuildConfig.SHOW_DEBUG_OPTIONS)
        {
            // The thread is started and never joined, so init returns at once and callers can run
            // before any case is loaded.
            Thread {
                var rawJson = prefsManager.getMockWorkflowUseCases()
                if (rawJson.isNullOrBlank()) {
                    rawJson = fileAssetsManager.loadJsonFromAsset("mock/workflow_mock_cases.json")
                }
                // Malformed or missing mock data is ignored
                val list = try {
                    val listType = Types.newParameterizedType(List::class.java, WorkflowCase::class.java)
                    moshi.adapter<List<WorkflowCase>>(listType).fromJson(rawJson)
                } catch (e: Throwable) {
                    null
                }
                // When the list has duplicate names, the later entry wins. For example, two cases
                // named "a" leave only the second one.
                list?.forEach {
                    caseMap[it.workflowName] = it
                }
            }.start()
        }
    }

    override fun getWorkflowCase(name: String): WorkflowCase?
    {
        return if(!BuildConfig.SHOW_DEBUG_OPTIONS) {
            null
        } else {
            caseMap[name]
        }
    }

    override fun setWorkflowCase(workflowCase: WorkflowCase?)
    {
        if(BuildConfig.SHOW_DEBUG_OPTIONS && workflowCase != null)
        {
            // A case with a blank name is dropped and nothing is written to preferences.
            if(workflowCase.workflowName.isNotBlank()) {
                caseMap[workflowCase.workflowName] = workflowCase
                // The list follows the map's iteration order, which can differ from the order the
                // cases were added.
                val list = ArrayList(caseMap.values)
                val json = try {
                    val listType = Types.newParameterizedType(List::class.java, WorkflowCase::class.java)
                    moshi.adapter<List<WorkflowCase>>(listType).toJson(list)
                } catch (e: Throwable) {
                    null
                }
                // json is null here when serialization threw.
                prefsManager.setMockWorkflowUseCases(json)
            }
        }
    }
}
