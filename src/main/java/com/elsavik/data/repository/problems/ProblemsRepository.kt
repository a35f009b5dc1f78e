/*
 * Declares two suspend calls: one returns all Problems, the other takes a ProblemBody and returns
 * a ProblemResult.
 */
package com.elsavik.data.repository.problems

import com.elsavik.data.model.problems.ProblemBody
import com.elsavik.data.model.problems.ProblemResult
import com.elsavik.data.model.problems.Problems

interface ProblemsRepository {
    suspend fun getAllProblems(): Problems
    suspend fun addProblems(problemBody: ProblemBody): ProblemResult
}
