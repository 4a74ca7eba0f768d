/*
 * Declares screens with no code of their own, so each behaves as a bare AppCompatActivity without
 * a content view.
 */
package com.valdevik.gfjy.main.activity

import androidx.appcompat.app.AppCompatActivity

class CollectionActivity : AppCompatActivity()
class DailyLessonActivity : AppCompatActivity()
class DataRetrievalActivity : AppCompatActivity()
class HistoryTodayActivity : AppCompatActivity()
class LearningLibraryActivity : AppCompatActivity()
class MyLearningActivity : AppCompatActivity()
class RedPavilionActivity : AppCompatActivity()
class SearchActivity : AppCompatActivity()
class StudyPlanActivity : AppCompatActivity()
class TeacherListActivity : AppCompatActivity()
class ZtjsActivity : AppCompatActivity()
