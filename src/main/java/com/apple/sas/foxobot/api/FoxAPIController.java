/*
 * Exposes Spring REST endpoints that take JSON, either as a raw request body or as a multipart
 * cmd_data file, and turn it into model beans with Gson. Each bean is handed to ValidatorImpl, and
 * the handler returns the validator's ResponseMessage with HTTP 200 or a prebuilt error
 * ResponseMessage with HTTP 406. Each multipart handler reads the upload through Utilities into a
 * File and then a JsonElement, prints and swallows IOException and IllegalStateException, and
 * answers a missing document with a FATAL_ERROR/INVALID_ATTACHMENT 406. The array handlers and the
 * result-details handler pass one errorList and one responseMessage through successive validator
 * calls, so earlier findings are carried into later calls. Apart from this, a static in-memory map
 * seeded with two TestFox entries at class load backs the GET endpoint.
 */
package com.apple.sas.foxobot.api;

import com.apple.sas.foxobot.enums.ErrorCodes;
import com.apple.sas.foxobot.errorHandlingBeans.ErrorCore;
import com.apple.sas.foxobot.errorHandlingBeans.ResponseMessage;
import com.apple.sas.foxobot.model.FoxInfo;
import com.apple.sas.foxobot.model.ModuleData;
import com.apple.sas.foxobot.model.Modules;
import com.apple.sas.foxobot.model.NonAppleModuleData;
import com.apple.sas.foxobot.model.Results;
import com.apple.sas.foxobot.model.SendResultDetails;
import com.apple.sas.foxobot.model.TestAttributes;
import com.apple.sas.foxobot.model.TestFox;
import com.apple.sas.foxobot.model.TestStationAttributes;
import com.apple.sas.foxobot.model.UutAttributes;
import com.apple.sas.foxobot.util.Utilities;
import com.apple.sas.foxobot.validator.ValidatorImpl;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * Holds no instance state; every field is static, so the seeded TestFox map and the id counters
 * are shared by all requests.
 */
@RestController
public class FoxAPIController {

	/**
	 * Used once, for an info line in the result-details handler; most other diagnostics go to
	 * standard output or printStackTrace.
	 */
	private static final Logger log = LoggerFactory.getLogger(FoxAPIController.class);
	
	
	static {
		// Runs at class load, before any request is served. It works because the static fields
		// declared below have no initializers, and a declaration without one does not reassign the
		// field, so the map and nextId created lazily in saveTestData survive. Adding an
		// initializer such as holdingMap = new HashMap<>() would run after this block and discard
		// both entries. Trace: the first call creates the map, stamps key 1 and leaves nextId at
		// 2; the second stamps key 2 and leaves nextId at 3.
		TestFox tf1 = new TestFox();
    	tf1.setStrValue("Welcome to Fox");
    	saveTestData(tf1);
    	TestFox tf2 = new TestFox();
    	tf2.setStrValue("Hello there !!");
    	saveTestData(tf2);
	}
	
	// in-memory storage
	private static BigInteger nextId;
    /**
     * Keyed by the id saveTestData stamps on each entry; written only during class loading and
     * read by the GET handler.
     */
    private static Map<BigInteger, TestFox> holdingMap;
    private static BigInteger cmId;	
    /**
     * Filled only by saveFoxMessage and keyed by the cmId it stamps on each message.
     */
    private static Map<BigInteger, NonAppleModuleData> messageSaver;
    
    // saves the automatic machine generated data    
    private static NonAppleModuleData saveFoxMessage(NonAppleModuleData nonAppleModuleData, BigInteger cmId) {
    	// The map is created lazily on first use, and on that call the supplied id is replaced by
    	// 1, so the first saved message always gets cmId 1.
    	if (messageSaver == null) {
    		messageSaver = new HashMap<BigInteger, NonAppleModuleData>();
    		cmId = BigInteger.ONE;
    	}
    	nonAppleModuleData.setCmId(cmId);
    	cmId = cmId.add(BigInteger.ONE);
    	// Stored under the id just stamped, so a later save with the same cmId overwrites the
    	// earlier entry.
    	messageSaver.put(nonAppleModuleData.getCmId(), nonAppleModuleData);
    	return nonAppleModuleData;
    }
    
    // saves the data
    private static TestFox saveTestData(TestFox testFox) {
    	// Lazy creation is what lets the static block call this method before the field
    	// declarations below are reached.
    	if (holdingMap == null) {
    		holdingMap = new HashMap<BigInteger, TestFox>();
    		nextId = BigInteger.ONE;
    	}
    	// Each call stamps the current nextId and then advances it by one, so keys are unique and
    	// increasing within a run; BigInteger does not wrap around.
    	testFox.setKey(nextId);
    	nextId = nextId.add(BigInteger.ONE);
    	holdingMap.put(testFox.getKey(), testFox);
    	return testFox;
    }
    
    /**
     * Returns every stored TestFox as a JSON array.
     */
    @RequestMapping(value = "/foxapi/testFox", method = RequestMethod.GET, produces = { "application/json" })
    public ResponseEntity<Collection<TestFox>> testFox() {
    	
    	// holdingMap is never null here because the static block has already run. The map's values
    	// view is returned directly, so the array order follows HashMap iteration, not insertion
    	// order.
    	Collection<TestFox> testValues = holdingMap.values();
    	
    	return new ResponseEntity<Collection<TestFox>>(testValues,
                HttpStatus.OK);
    	
    }
	
	
    /**
     * Takes the body as a raw String and parses it itself, so Gson, not Spring's binding, decides
     * field mapping and the date pattern. Unparseable input gives 406 DATA_FORMAT_ERROR; otherwise
     * the validator's ResponseMessage is returned with 200, whatever it reports.
     */
    @RequestMapping(value = "/foxapi/sendNonAppleModuleData", method = RequestMethod.POST, consumes = {
            "application/json" }, produces = { "application/json" })
    public ResponseEntity<ResponseMessage> receiveDataFromFoxMain(
            @RequestBody String nonAppleModuleDataStr) {
              
        System.out.println("nonAppleModuleData received = " + nonAppleModuleDataStr);                

        Utilities util = new Utilities();
        // Date fields are read with the pattern yyyy-MM-dd HH:mm:ss; a date string Gson cannot
        // parse makes fromJson throw JsonSyntaxException, which is caught below.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        NonAppleModuleData nonAppleModuleDataEntity = new NonAppleModuleData();
        
        try {
        	nonAppleModuleDataEntity = gson.fromJson(nonAppleModuleDataStr, NonAppleModuleData.class);
        } catch (JsonSyntaxException e) {
        	e.printStackTrace();
        	
        	// Malformed JSON is answered with a DATA_FORMAT_ERROR status and a single ErrorCore
        	// with record id 0 and field Unknown field.
        	ResponseMessage responseJson =  new ResponseMessage();
    		responseJson.setStatusMessage(ErrorCodes.DATA_FORMAT_ERROR.getErrMsg());
    		responseJson.setStatusCode(ErrorCodes.DATA_FORMAT_ERROR.getValue());
    		ErrorCore error = new ErrorCore();
    		error.setErrorCode(ErrorCodes.REQUIRED_PARAMETER_CONTAINS_DATA_FORMAT_ERROR.getValue());
    		error.setErrorMessage(ErrorCodes.REQUIRED_PARAMETER_CONTAINS_DATA_FORMAT_ERROR.getErrMsg());
    		error.setField("Unknown field");
    		error.setRecordID(BigInteger.ZERO);
    		List<ErrorCore> errorList = new ArrayList<ErrorCore>();
    		errorList.add(error);
    		responseJson.setValidationErrors(errorList);    		
    		return new ResponseEntity<ResponseMessage>(responseJson, HttpStatus.NOT_ACCEPTABLE);
        	
        } catch (Exception ex) {
        	// Any other runtime exception thrown by fromJson gets the same 406 body as the syntax
        	// case.
        	ex.printStackTrace();
        	
        	ResponseMessage responseJson =  new ResponseMessage();
    		responseJson.setStatusMessage(ErrorCodes.DATA_FORMAT_ERROR.getErrMsg());
    		responseJson.setStatusCode(ErrorCodes.DATA_FORMAT_ERROR.getValue());
    		ErrorCore error = new ErrorCore();
    		error.setErrorCode(ErrorCodes.REQUIRED_PARAMETER_CONTAINS_DATA_FORMAT_ERROR.getValue());
    		error.setErrorMessage(ErrorCodes.REQUIRED_PARAMETER_CONTAINS_DATA_FORMAT_ERROR.getErrMsg());
    		error.setField("Unknown field");
    		error.setRecordID(BigInteger.ZERO);
    		List<ErrorCore> errorList = new ArrayList<ErrorCore>();
    		errorList.add(error);
    		responseJson.setValidationErrors(errorList);    		
    		return new ResponseEntity<ResponseMessage>(responseJson, HttpStatus.NOT_ACCEPTABLE);
        }
                
        System.out.println("Record id = " + nonAppleModuleDataEntity.getRecordID());
        System.out.println("Date = " + nonAppleModuleDataEntity.getTimeStamp());
        
        ValidatorImpl validate = new ValidatorImpl();
        
        // The validator alone decides the body's content; the status below is 200 even when that
        // response describes validation errors.
        ResponseMessage responseMessage = validate.getResponse(nonAppleModuleDataEntity);

        BigInteger key = cmId;
		System.out.println("nonapple json to string "+ nonAppleModuleDataEntity);
		System.out.println("Json to string : " + gson.toJson(nonAppleModuleDataEntity));

        return new ResponseEntity<ResponseMessage>(responseMessage, HttpStatus.OK);               
         
    }
    
    
    /**
     * Same flow as the raw-body endpoint, but the JSON arrives in the cmd_data file part. The
     * data_src and cmd parts must be present for Spring to bind the call, yet their values are not
     * checked here.
     */
    @RequestMapping(value = "/foxapi/multipart/sendNonAppleModuleData", method = RequestMethod.POST, consumes = {
            "multipart/form-data" }, produces = { "application/json" })
    public ResponseEntity<ResponseMessage> receiveMultipartDataFromFox(
    					 @RequestPart("data_src") String data_src,
    					 @RequestPart("cmd") String cmd,
    					 @RequestPart("cmd_data") MultipartFile jsonMultipartFile) {
                        
        // Placeholder only: every return path below replaces it, so the text Testing never reaches
        // the client.
        ResponseMessage responseMessage = new ResponseMessage();
        responseMessage.setStatusMessage("Testing");   
        
        File jsonFile;
        JsonElement jsonElement = null;
		try {
			// If either Utilities step throws, the exception is printed and jsonElement stays
			// null, which the check below turns into a 406.
			jsonFile = Utilities.multipartToFile(jsonMultipartFile);			
			jsonElement = Utilities.convertFileToJSON(jsonFile);
		} catch (IllegalStateException e1) {			
			e1.printStackTrace();
		} catch (IOException e1) {			
			e1.printStackTrace();
		}
		
		// Both a Java null (the read failed) and a JSON null document take the INVALID_ATTACHMENT
		// branch.
		if (jsonElement != null && !jsonElement.isJsonNull()) {		
        
        	Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        	NonAppleModuleData nonAppleModuleDataEntity = new NonAppleModuleData();
        
        	try {
        		// Only JsonSyntaxException is caught here, whereas the raw-body endpoint also
        		// catches any other exception.
        		nonAppleModuleDataEntity = gson.fromJson(jsonElement, NonAppleModuleData.class);
        	} catch (JsonSyntaxException e) {
        		e.printStackTrace();
        	
        		ResponseMessage responseJson =  new ResponseMessage();
        		responseJson.setStatusMessage(ErrorCodes.DATA_FORMAT_ERROR.getErrMsg());
        		responseJson.setStatusCode(ErrorCodes.DATA_FORMAT_ERROR.getValue());
        		ErrorCore error = new ErrorCore();
        		error.setErrorCode(ErrorCodes.REQUIRED_PARAMETER_CONTAINS_DATA_FORMAT_ERROR.getValue());
        		error.setErrorMessage(ErrorCodes.REQUIRED_PARAMETER_CONTAINS_DATA_FORMAT_ERROR.getErrMsg());
        		error.setField("Unknown field");
        		error.setRecordID(BigInteger.ZERO);
        		List<ErrorCore> errorList = new ArrayList<ErrorCore>();
        		errorList.add(error);
        		responseJson.setValidationErrors(errorList);    		
        		return new ResponseEntity<ResponseMessage>(responseJson, HttpStatus.NOT_ACCEPTABLE);
        	
        	}
		
        
        	System.out.println("Record id = " + nonAppleModuleDataEntity.getRecordID());
        	System.out.println("Date = " + nonAppleModuleDataEntity.getTimeStamp());        
        	       
        	ValidatorImpl validate = new ValidatorImpl();
        
        	responseMessage = validate.getResponse(nonAppleModuleDataEntity);

        	BigInteger key = cmId;
        	System.out.println("nonapple json to string "+ nonAppleModuleDataEntity);
        	System.out.println("Json to string : " + gson.toJson(nonAppleModuleDataEntity));

        	// 200 is returned whatever the validation outcome; any findings travel inside the
        	// ResponseMessage.
        	return new ResponseEntity<ResponseMessage>(responseMessage, HttpStatus.OK);
        
		} else {
			System.out.println("jsonElement seems to be null : " + jsonElement);
			      
			// Builds the same body that handleErrors() returns.
			ResponseMessage responseJson =  new ResponseMessage();
    		responseJson.setStatusMessage(ErrorCodes.FATAL_ERROR.getErrMsg());
    		responseJson.setStatusCode(ErrorCodes.FATAL_ERROR.getValue());
    		ErrorCore error = new ErrorCore();
    		error.setErrorCode(ErrorCodes.INVALID_ATTACHMENT.getValue());
    		error.setErrorMessage(ErrorCodes.INVALID_ATTACHMENT.getErrMsg());
    		error.setField("Unknown field");
    		error.setRecordID(null);
    		List<ErrorCore> errorList = new ArrayList<ErrorCore>();
    		errorList.add(error);
    		responseJson.setValidationErrors(errorList);    		
    		return new ResponseEntity<ResponseMessage>(responseJson, HttpStatus.NOT_ACCEPTABLE);
		}
         
    }
    
    
    /**
     * Expects a top-level object whose nonAppleModuleData member is an array. Each element is read
     * as NonAppleModuleData and validated in order, with one ResponseMessage and one errorList
     * carried from element to element.
     */
    @RequestMapping(value = "/foxapi/multipart/test/sendNonAppleModuleData", method = RequestMethod.POST, consumes = {
            "multipart/form-data" }, produces = { "application/json" })
    public ResponseEntity<ResponseMessage> receiveMultipartDataNonAppleModuleData(
    					 @RequestPart("data_src") String data_src,
    					 @RequestPart("cmd") String cmd,
    					 @RequestPart("cmd_data") MultipartFile jsonMultipartFile) {
                        
        // This seed is what the first getNestedResponse call receives. With an empty array the
        // loop never runs, so the client gets status message Testing and code 999 with HTTP 200.
        ResponseMessage responseMessage = new ResponseMessage();
        responseMessage.setStatusMessage("Testing");   
        responseMessage.setStatusCode(999);
        
        File jsonFile;
        JsonElement jsonElement = null;
        JsonObject jsonObj = null;
		try {
			jsonFile = Utilities.multipartToFile(jsonMultipartFile);			
			jsonElement = Utilities.convertFileToJSON(jsonFile);
			// A null result from the reader ends the request with handleErrors before anything is
			// parsed.
			if (jsonElement == null) {
				
				return handleErrors();
				
			} else {            
                // getAsJsonObject throws IllegalStateException when the document is an array or a
                // primitive, for example [1,2]. The catch below handles it, jsonObj stays null,
                // and the request ends in handleErrors.
                jsonObj = jsonElement.getAsJsonObject();                
            }
		} catch (IllegalStateException e1) {			
			e1.printStackTrace();
		} catch (IOException e1) {			
			e1.printStackTrace();
		}
		
		if (jsonObj != null) {		
        
        	Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        
        	try {
        		// A member that is present but not an array, such as {"nonAppleModuleData": {}},
        		// fails this cast with ClassCastException and returns DATA_FORMAT_ERROR. A missing
        		// member gives null and handleErrors.
        		JsonArray jsonArr = (JsonArray) jsonObj.get("nonAppleModuleData");
        		if (jsonArr == null) {
        			return handleErrors();
        			
        		}
        		Iterator<JsonElement> iter = jsonArr.iterator();        		
        		ValidatorImpl validate = new ValidatorImpl();
        		
        		// Created once, before the loop, so every element's validation adds to the same
        		// list.
        		List<ErrorCore> errorList = new ArrayList<ErrorCore>();
        		// Let's start scanning each module
        		while (iter.hasNext()) {
        			NonAppleModuleData nonAppleModuleDataEntity = new NonAppleModuleData();
        			nonAppleModuleDataEntity.setCmdName("nonAppleModuleData");
        			        			
        			jsonElement = iter.next();
        			// A null entry anywhere in the array aborts the whole request with
        			// handleErrors, discarding responses already built for earlier entries.
        			if (jsonElement == null || jsonElement.isJsonNull()) {
                    	return handleErrors();
                    }

        			nonAppleModuleDataEntity = gson.fromJson(jsonElement, NonAppleModuleData.class);
	        		System.out.println("Record id = " + nonAppleModuleDataEntity.getRecordID());
	        		System.out.println("Date = " + nonAppleModuleDataEntity.getTimeStamp());	        
	        		// Each call gets the previous element's response and the shared errorList;
	        		// whatever the last call returns is sent with 200.
	        		responseMessage = validate.getNestedResponse(nonAppleModuleDataEntity, responseMessage, errorList);
	        		System.out.println("Json to string : " + gson.toJson(nonAppleModuleDataEntity));        			
        		}
        		
        	} catch (JsonSyntaxException | ClassCastException e) {
        		// Covers both malformed element JSON and a failed array cast.
        		e.printStackTrace();
        	
        		ResponseMessage responseJson =  new ResponseMessage();
        		responseJson.setStatusMessage(ErrorCodes.DATA_FORMAT_ERROR.getErrMsg());
        		responseJson.setStatusCode(ErrorCodes.DATA_FORMAT_ERROR.getValue());
        		ErrorCore error = new ErrorCore();
        		error.setErrorCode(ErrorCodes.REQUIRED_PARAMETER_CONTAINS_DATA_FORMAT_ERROR.getValue());
        		error.setErrorMessage(ErrorCodes.REQUIRED_PARAMETER_CONTAINS_DATA_FORMAT_ERROR.getErrMsg());
        		error.setField("Unknown field");
        		error.setRecordID(BigInteger.ZERO);
        		List<ErrorCore> errorList = new ArrayList<ErrorCore>();
        		errorList.add(error);
        		responseJson.setValidationErrors(errorList);    		
        		return new ResponseEntity<ResponseMessage>(responseJson, HttpStatus.NOT_ACCEPTABLE);
        	
        	}        
        	
        	return new ResponseEntity<ResponseMessage>(responseMessage, HttpStatus.OK);
        
		} else {
			return handleErrors();
		}
         
    }
    
    
    /**
     * Same structure as the nonAppleModuleData handler, but reads the moduleData array into
     * ModuleData beans and validates each one with getNestedResponseForModule.
     */
    @RequestMapping(value = "/foxapi/multipart/test/sendModuleData", method = RequestMethod.POST, consumes = {
            "multipart/form-data" }, produces = { "application/json" })
    public ResponseEntity<ResponseMessage> receiveMultipartDataModuleData(
    					 @RequestPart("data_src") String data_src,
    					 @RequestPart("cmd") String cmd,
    					 @RequestPart("cmd_data") MultipartFile jsonMultipartFile) {
                        
        // As in the sibling handler, an empty moduleData array leaves this Testing/999 seed as the
        // 200 response.
        ResponseMessage responseMessage = new ResponseMessage();
        responseMessage.setStatusMessage("Testing");   
        responseMessage.setStatusCode(999);
        
        File jsonFile;
        JsonElement jsonElement = null;
        JsonObject jsonObj = null;
		try {
			jsonFile = Utilities.multipartToFile(jsonMultipartFile);			
			jsonElement = Utilities.convertFileToJSON(jsonFile);
			if (jsonElement == null) {
				
				return handleErrors();
				
			} else {            
                jsonObj = jsonElement.getAsJsonObject();                
            }
		} catch (IllegalStateException e1) {			
			e1.printStackTrace();
		} catch (IOException e1) {			
			e1.printStackTrace();
		}
		
		if (jsonObj != null) {		
        
        	Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        
        	try {
        		// A missing member gives handleErrors, while a value that is not an array fails
        		// the cast and takes the DATA_FORMAT_ERROR branch.
        		JsonArray jsonArr = (JsonArray) jsonObj.get("moduleData");
        		if (jsonArr == null) {
        			return handleErrors();
        			        			
        		}
        		Iterator<JsonElement> iter = jsonArr.iterator();        		
        		ValidatorImpl validate = new ValidatorImpl();
        		
        		List<ErrorCore> errorList = new ArrayList<ErrorCore>();
        		// Let's start scanning each module
        		while (iter.hasNext()) {
        			ModuleData moduleDataEntity = new ModuleData();
        			moduleDataEntity.setCmdName("moduleData");
        			        			
        			jsonElement = iter.next();
        			if (jsonElement == null || jsonElement.isJsonNull()) {
                    	return handleErrors();
                    }

        			moduleDataEntity = gson.fromJson(jsonElement, ModuleData.class);
	        		System.out.println("Record id = " + moduleDataEntity.getRecordID());
	        		System.out.println("Date = " + moduleDataEntity.getTimeStamp());	        
	        		// The errorList and response from earlier modules feed into each later call.
	        		responseMessage = validate.getNestedResponseForModule(moduleDataEntity, responseMessage, errorList);
        		}        		        		        		
        		
        	} catch (JsonSyntaxException | ClassCastException e) {
        		e.printStackTrace();
        	
        		ResponseMessage responseJson =  new ResponseMessage();
        		responseJson.setStatusMessage(ErrorCodes.DATA_FORMAT_ERROR.getErrMsg());
        		responseJson.setStatusCode(ErrorCodes.DATA_FORMAT_ERROR.getValue());
        		ErrorCore error = new ErrorCore();
        		error.setErrorCode(ErrorCodes.REQUIRED_PARAMETER_CONTAINS_DATA_FORMAT_ERROR.getValue());
        		error.setErrorMessage(ErrorCodes.REQUIRED_PARAMETER_CONTAINS_DATA_FORMAT_ERROR.getErrMsg());
        		error.setField("Unknown field");
        		error.setRecordID(BigInteger.ZERO);
        		List<ErrorCore> errorList = new ArrayList<ErrorCore>();
        		errorList.add(error);
        		responseJson.setValidationErrors(errorList);    		
        		return new ResponseEntity<ResponseMessage>(responseJson, HttpStatus.NOT_ACCEPTABLE);
        	
        	}        
        	
        	return new ResponseEntity<ResponseMessage>(responseMessage, HttpStatus.OK);
        
		} else {
			return handleErrors();
		}
         
    }
    
    
    /**
     * Reads a structured result report from the cmd_data file. Mandatory objects:
     * sendResultDetails, test_attributes and test_station_attributes. Optional: the results and
     * modules arrays and the uut_attributes object. Each present section is deserialized,
     * validated and attached to a SendResultDetails bean, and every validation adds to one
     * errorList from which the response is rebuilt.
     */
    @RequestMapping(value = "/foxapi/multipart/test/sendResultDetails", method = RequestMethod.POST, consumes = {
            "multipart/form-data" }, produces = { "application/json" })
    public ResponseEntity<ResponseMessage> receiveMultipartSendResultDetailsData(
    					 @RequestPart("data_src") String data_src,
    					 @RequestPart("cmd") String cmd,
    					 @RequestPart("cmd_data") MultipartFile jsonMultipartFile) {
                        
        ResponseMessage responseMessage = new ResponseMessage();
        responseMessage.setStatusMessage("Testing");   
        responseMessage.setStatusCode(999);
        
        File jsonFile;
        JsonElement jsonElement = null;
        JsonObject jsonObj = null;
        
        // mandatory field -- 
        // data_src is FOX
        if (!"FOX".equalsIgnoreCase(data_src)) {
        	// data_src is compared ignoring case, so fox passes too. This reply sets only a status
        	// message and code, with no validationErrors list.
        	responseMessage.setStatusMessage("Invalid data Source : " + data_src + " , Expected data_src is FOX");        		
    		responseMessage.setStatusCode(ErrorCodes.DATA_FORMAT_ERROR.getValue());
    		return new ResponseEntity<ResponseMessage>(responseMessage, HttpStatus.NOT_ACCEPTABLE);
        }
        
        // mandatory field --
        // cmd is SendResultDetails                
        if (!"SendResultDetails".equalsIgnoreCase(cmd)) {
        	// Checked after data_src, so a request with both values wrong reports only the data
        	// source.
        	responseMessage.setStatusMessage("Invalid cmd : " + cmd + " , Expected cmd is SendResultDetails");        		
    		responseMessage.setStatusCode(ErrorCodes.DATA_FORMAT_ERROR.getValue());
    		return new ResponseEntity<ResponseMessage>(responseMessage, HttpStatus.NOT_ACCEPTABLE);
        }
                    
		// The upload is read only after both part checks have passed.
		try {
			jsonFile = Utilities.multipartToFile(jsonMultipartFile);			
			jsonElement = Utilities.convertFileToJSON(jsonFile);
			if (jsonElement == null) {
				
				return handleErrors();
				
			} else {            
                jsonObj = jsonElement.getAsJsonObject();                
            }
		} catch (IllegalStateException e1) {			
			e1.printStackTrace();
		} catch (IOException e1) {			
			e1.printStackTrace();
		}
		
		if (jsonObj != null) {		
        
        	// LOWER_CASE_WITH_UNDERSCORES maps a Java field such as stationType to the JSON key
        	// station_type, so these sections are expected in snake_case.
        	Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        
        	try {
        		System.out.println("Json obj is :: " + jsonObj);
        		log.info("******** Just testing this .... ******* ");
        		SendResultDetails mainSendResultDetailsBean = new SendResultDetails();        		
        		ValidatorImpl validate = new ValidatorImpl();        		
        		
        		List<ErrorCore> errorList = new ArrayList<ErrorCore>();
        		        		        		        		
        		// first the fox-info, that is also validated.
        		FoxInfo foxInfoBean = new FoxInfo();
        		JsonElement sendResultDetailsJsonElement = jsonObj.get("sendResultDetails");
        		// A missing or null sendResultDetails ends the request before anything is
        		// validated; the message text becomes the error's field value.
        		if (sendResultDetailsJsonElement == null || sendResultDetailsJsonElement.isJsonNull()) {
        			return handleErrors("sendResultDetails section is a mandatory field, it is missing");        			
        		}
        		System.out.println("SendResultDetails :: " + sendResultDetailsJsonElement);
        		        		
        		// main starting point - sendResultDetails
        		foxInfoBean = gson.fromJson(sendResultDetailsJsonElement, FoxInfo.class);
        		System.out.println("Product from the sendResultDetailsBean :: " + foxInfoBean.getProduct());
        		System.out.println("stationType from the sendResultDetailsBean :: " + foxInfoBean.getStationType());
        		
	        	
	        	// validation of fox-info section - Utility for error list
	        	errorList = validate.validateFoxInfo(foxInfoBean, errorList);
	        	// Rebuilds the response from the errors gathered so far. The same call follows
	        	// every section and every array element, so the response keeps pace with the
	        	// growing list.
	        	responseMessage = validate.getGenericNestedResponse(responseMessage, errorList);
	        		        
	        	mainSendResultDetailsBean.setFoxInfo(foxInfoBean);
	        		        	
	        	System.out.println("----------------------------------------------------------------");
	        	// results are in an array, each entry is validated on its own
	        	Results resultsBean = new Results();	        	
	        	List<Results> resultsList = new ArrayList<Results>();
	        	// results is optional: if the key is absent, the section is skipped and results is
	        	// never set on the bean. If it is present but JSON null or not an array, the cast
	        	// fails and the reply is DATA_FORMAT_ERROR.
	        	JsonElement resultsJsonElement = jsonObj.get("results");
	        	System.out.println("Results :: " + resultsJsonElement);
	        	if (resultsJsonElement != null) {	        	
	        		JsonArray resultsJsonArr = (JsonArray) resultsJsonElement;
	        		if (resultsJsonArr != null) {	        	
	        			Iterator<JsonElement> iter = resultsJsonArr.iterator();
	        			
		        		// for multiple results
		        		while (iter.hasNext()) {
		        			// individual element
		        			resultsBean = gson.fromJson(iter.next(), Results.class);	        	
		        			// A JSON null entry deserializes to null and is skipped without adding
		        			// an error.
		        			if (resultsBean == null) {
		        				continue;
		        			}

		        			errorList = validate.validateResults(resultsBean, errorList);
		        			responseMessage = validate.getGenericNestedResponse(responseMessage, errorList);		        			
		        			System.out.println("results lower limit :: " + resultsBean.getResult());
		        			resultsList.add(resultsBean);
		        		}
	        		}
	        		
	        		mainSendResultDetailsBean.setResults(resultsList);	        		
        		
	        	} else {
	        		System.out.println("It's ok, Results section can be empty");
	        	}	        		        	
	        	System.out.println("----------------------------------------------------------------");	        	
	        		        	
	        	// test attributes details
	        	TestAttributes testAttributesBean = new TestAttributes();
	        	JsonElement testAttrJsonElement = jsonObj.get("test_attributes");
	        	System.out.println("testAttrJsonElement = " + testAttrJsonElement);
	        	// A missing test_attributes returns handleErrors with this message and drops any
	        	// errors already gathered from sendResultDetails and results.
	        	if (testAttrJsonElement == null || testAttrJsonElement.isJsonNull()) {
	        		return handleErrors("test_attributes section is a mandatory field, it is missing");
	        	}
	        	System.out.println("test_attributes :: " + testAttrJsonElement);
	        	testAttributesBean = gson.fromJson(testAttrJsonElement, TestAttributes.class);
	        	// TestAttributes validation and response tracking.
	        	errorList = validate.validateTestAttributes(testAttributesBean, errorList);
	        	// check for nested json validation
				responseMessage = validate.getGenericNestedResponse(responseMessage, errorList);
	        	System.out.println("TestAttr UUT start time :: "+ testAttributesBean.getUutStart());			        		
	        	mainSendResultDetailsBean.setTestAttributes(testAttributesBean);	        	
	        	System.out.println("----------------------------------------------------------------");	        	
	        	
	        	// test station attributes details
	        	TestStationAttributes testStationAttrBean = new TestStationAttributes();
	        	JsonElement testStationAttrJsonElement = jsonObj.get("test_station_attributes");
	        	// Same mandatory rule as test_attributes; reaching it requires every earlier
	        	// mandatory section to have been present.
	        	if (testStationAttrJsonElement == null || testStationAttrJsonElement.isJsonNull()) {
	        		return handleErrors("test_station_attributes section is a mandatory field, it is missing");
	        	}
	        	System.out.println("test_station_attributes :: " + testStationAttrJsonElement);
	        	// Parsed with the snake_case Gson, so for example the ipVersion field is read from
	        	// ip_version.
	        	testStationAttrBean = gson.fromJson(testStationAttrJsonElement, TestStationAttributes.class);			        			        	
	        	// validation of testStationAttributes and subsequent response handling
	        	errorList = validate.validateTestStationAttributes(testStationAttrBean, errorList);	        		        	
	        	// check for nested json validations
				responseMessage = validate.getGenericNestedResponse(responseMessage, errorList);
	        	System.out.println("Test station attr ,  IP version :: "+ testStationAttrBean.getIpVersion());
	        	mainSendResultDetailsBean.setTestStationAttributes(testStationAttrBean);
	        	
	        	
	        	System.out.println("----------------------------------------------------------------");
	        	
	        	// uut attributes are optional, hence no validations are being done.
	        	UutAttributes uutAttrBean = new UutAttributes();
	        	// Optional: when the key is absent or null, nothing is validated or attached to
	        	// the bean.
	        	JsonElement uutAttrJsonElement = jsonObj.get("uut_attributes");
	        	
	        	System.out.println("uut_attributes :: " + uutAttrJsonElement);
	        	// optional details.
	        	if (uutAttrJsonElement != null && !uutAttrJsonElement.isJsonNull()) {
	        		// Uses a Gson with no naming policy, so UutAttributes field names are matched
	        		// to JSON keys exactly as written rather than converted to snake_case.
	        		Gson uutAttrGson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
	        		uutAttrBean = uutAttrGson.fromJson(uutAttrJsonElement, UutAttributes.class);
	        		System.out.println("UUT attributes Region code :: "+ uutAttrBean.getSTATION_SUB_IDENTIFIER());
		        	mainSendResultDetailsBean.setUutAttributes(uutAttrBean);
	        	
		        	System.out.println("----------------------------------------------------------------");
	        	} else {
	        		System.out.println("It's ok, uut_attributes section can be empty");
	        	}
	        	
	        	
	        	Modules modulesBean = new Modules();
	        	List<Modules> modulesList = new ArrayList<Modules>();
	        	JsonElement modulesJsonElement = jsonObj.get("modules");
	        	System.out.println("modules :: " + modulesJsonElement);
	        	// An absent modules key yields null, the cast passes, and the empty-section branch
	        	// runs. A JSON null or non-array value throws ClassCastException.
	        	JsonArray modulesJsonArr = (JsonArray) modulesJsonElement;
	        	if (modulesJsonArr != null) {
	        		Iterator<JsonElement> iter = modulesJsonArr.iterator();
	        		
	        		while(iter.hasNext()) {
	        			JsonElement moduleJsonElement = iter.next();
	        			// Null entries are skipped, so [null, {...}] validates and keeps only the
	        			// second entry.
	        			if (moduleJsonElement != null && !moduleJsonElement.isJsonNull()) {	        			
	        				modulesBean = gson.fromJson(moduleJsonElement, Modules.class);
	        			
	        				// Validate each module
	        				errorList = validate.validateModules(modulesBean, errorList);
	        				// for each module update the response, if need be.
	        				responseMessage = validate.getGenericNestedResponse(responseMessage, errorList);
	        			
	        				modulesList.add(modulesBean);
	        		
	        				System.out.println("Modules - moduleTimeStamp ::: "+ modulesBean.getModulePartNumber());
	        			} else {
	        				System.out.println("It's ok, modules section can be empty");
	        			}
	        		}
	        	} else {
	        		System.out.println("It's ok, modules section can be empty");
	        	}
	        	// Unlike results, modules is always set on the bean; it is an empty list when the
	        	// section is absent.
	        	mainSendResultDetailsBean.setModules(modulesList);
	        	System.out.println("----------------------------------------------------------------");
	        	
	        	System.out.println("Main bean's fox info :: " + mainSendResultDetailsBean.getFoxInfo().toString());
        		
        	} catch (JsonSyntaxException | ClassCastException e) {
        		// Catches malformed JSON in any section and any failed array cast. Whichever
        		// section fails, the reply is the same generic DATA_FORMAT_ERROR with field
        		// Unknown field.
        		e.printStackTrace();
        	
        		ResponseMessage responseJson =  new ResponseMessage();
        		responseJson.setStatusMessage(ErrorCodes.DATA_FORMAT_ERROR.getErrMsg());
        		responseJson.setStatusCode(ErrorCodes.DATA_FORMAT_ERROR.getValue());
        		ErrorCore error = new ErrorCore();
        		error.setErrorCode(ErrorCodes.REQUIRED_PARAMETER_CONTAINS_DATA_FORMAT_ERROR.getValue());
        		error.setErrorMessage(ErrorCodes.REQUIRED_PARAMETER_CONTAINS_DATA_FORMAT_ERROR.getErrMsg());
        		error.setField("Unknown field");
        		error.setRecordID(BigInteger.ZERO);
        		List<ErrorCore> errorList = new ArrayList<ErrorCore>();
        		errorList.add(error);
        		responseJson.setValidationErrors(errorList);    		
        		return new ResponseEntity<ResponseMessage>(responseJson, HttpStatus.NOT_ACCEPTABLE);
        	
        	}
        	        	
        	// Reached only when every mandatory section was present. The body is whatever
        	// getGenericNestedResponse last returned, sent with 200 even if errorList is
        	// non-empty.
        	return new ResponseEntity<ResponseMessage>(responseMessage, HttpStatus.OK);
        
		} else {
			// jsonObj is null when the upload could not be read or was not a JSON object.
			return handleErrors();
		}
    }
    
    /**
     * Not mapped to a URL. It is the shared 406 reply for an unreadable attachment or missing
     * structure: status FATAL_ERROR and one INVALID_ATTACHMENT error with field Unknown field and
     * no record id.
     */
    public ResponseEntity<ResponseMessage> handleErrors() {
    	
    	ResponseMessage responseJson =  new ResponseMessage();
		responseJson.setStatusMessage(ErrorCodes.FATAL_ERROR.getErrMsg());
		responseJson.setStatusCode(ErrorCodes.FATAL_ERROR.getValue());
		ErrorCore error = new ErrorCore();
		error.setErrorCode(ErrorCodes.INVALID_ATTACHMENT.getValue());
		error.setErrorMessage(ErrorCodes.INVALID_ATTACHMENT.getErrMsg());
		error.setField("Unknown field");
		error.setRecordID(null);
		List<ErrorCore> errorList = new ArrayList<ErrorCore>();
		errorList.add(error);
		responseJson.setValidationErrors(errorList);    		
		return new ResponseEntity<ResponseMessage>(responseJson, HttpStatus.NOT_ACCEPTABLE);
    }
    
    /**
     * Same reply as handleErrors(), except that the error's field carries the given text; the
     * result-details handler uses it to name the missing section.
     */
    public ResponseEntity<ResponseMessage> handleErrors(String field) {
    	
    	ResponseMessage responseJson =  new ResponseMessage();
		responseJson.setStatusMessage(ErrorCodes.FATAL_ERROR.getErrMsg());
		responseJson.setStatusCode(ErrorCodes.FATAL_ERROR.getValue());
		ErrorCore error = new ErrorCore();
		error.setErrorCode(ErrorCodes.INVALID_ATTACHMENT.getValue());
		error.setErrorMessage(ErrorCodes.INVALID_ATTACHMENT.getErrMsg());
		error.setField(field);
		error.setRecordID(null);
		List<ErrorCore> errorList = new ArrayList<ErrorCore>();
		errorList.add(error);
		responseJson.setValidationErrors(errorList);    		
		return new ResponseEntity<ResponseMessage>(responseJson, HttpStatus.NOT_ACCEPTABLE);
    }
	
}
